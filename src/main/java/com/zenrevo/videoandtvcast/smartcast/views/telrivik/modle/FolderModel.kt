/*
 * Parcels the name, the item list as a typed list and the media type, in that order, and reads
 * them back the same way.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle

import android.os.Parcel
import android.os.Parcelable

/**
 * A media folder (bucket): its name, its items and the media type ("video", "image" or "audio").
 */
data class FolderModel(
    var folderName: String,
    var folderPath: MutableList<TypeModel>,
    var typeMedia: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(folderName)
        parcel.writeTypedList(folderPath)
        parcel.writeString(typeMedia)
    }

    companion object CREATOR : Parcelable.Creator<FolderModel> {
        override fun createFromParcel(parcel: Parcel): FolderModel {
            val name = parcel.readString()!!
            val list = ArrayList<TypeModel>()
            // The list is read with TypeModel.CREATOR into a new ArrayList, so the rebuilt folder
            // owns its own list; the type string must be read after it to match the write order.
            parcel.readTypedList(list, TypeModel.CREATOR)
            return FolderModel(name, list, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FolderModel?> {
            return arrayOfNulls(size)
        }
    }
}
