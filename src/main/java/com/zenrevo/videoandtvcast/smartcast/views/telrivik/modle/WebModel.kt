/*
 * Holds one web item, stored entirely as six strings, including the id and size. It is sent
 * through a Parcel with the fields written and read in the same fixed order.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle

import android.os.Parcel
import android.os.Parcelable

data class WebModel(
    var id: String,
    var image: String,
    var name: String,
    var link: String,
    var size: String,
    var type: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id is written as a string here, while WebHistoryModel writes its id with writeInt.
        // The two parcels therefore cannot be read as each other.
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(link)
        parcel.writeString(size)
        parcel.writeString(type)
    }
    companion object CREATOR : Parcelable.Creator<WebModel> {
        override fun createFromParcel(parcel: Parcel): WebModel {
            // The six reads follow the writeToParcel order exactly. Each non-null assertion throws
            // if a string slot held null.
            return WebModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WebModel?> {
            return arrayOfNulls(size)
        }
    }
}
