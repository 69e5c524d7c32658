package com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * One media item (a phone file or a web video). Rows of a playlist are stored with their
 * folderPlaylist name; id 0 means not yet stored.
 */
data class TypeModel(
    var id: Int = 0,
    var path: String = "",
    var image: String = "",
    var name: String = "",
    var size: String = "",
    var duration: String = "",
    var dataType: String = "",
    var dateCreated: String = "",
    var folderPlaylist: String = "",
    var isSelect: Boolean = false,
    var dateModified: Long = 0L
) : Parcelable, Serializable {
    var isDefaultFile: Boolean = false

    constructor(path: String) : this(0, path)

    constructor(path: String, name: String, size: String, duration: String, dateModified: Long) :
            this(0, path, "", name, size, duration, dateModified = dateModified)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(path)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(size)
        parcel.writeString(duration)
        parcel.writeString(dataType)
        parcel.writeString(dateCreated)
        parcel.writeString(folderPlaylist)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeLong(dateModified)
        parcel.writeInt(if (isDefaultFile) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TypeModel> {
        override fun createFromParcel(parcel: Parcel): TypeModel {
            val model = TypeModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() == 1,
                parcel.readLong()
            )
            model.isDefaultFile = parcel.readInt() == 1
            return model
        }

        override fun newArray(size: Int): Array<TypeModel?> {
            return arrayOfNulls(size)
        }
    }
}
