/*
 * Holds one browsing history entry, made of a numeric id and four text fields. It can be passed
 * between Android components through a Parcel, which writes and reads the fields in the same fixed
 * order.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle

import android.os.Parcel
import android.os.Parcelable

data class WebHistoryModel(
    var id: Int,
    var image: String,
    var name: String,
    var link: String,
    var date: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    /**
     * The order of these writes must match the order of the reads in createFromParcel. Changing
     * one side alone shifts every later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(link)
        parcel.writeString(date)
    }
    companion object CREATOR : Parcelable.Creator<WebHistoryModel> {
        override fun createFromParcel(parcel: Parcel): WebHistoryModel {
            // Each string read is asserted non-null, so a parcel holding a null string throws
            // here.
            return WebHistoryModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WebHistoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
