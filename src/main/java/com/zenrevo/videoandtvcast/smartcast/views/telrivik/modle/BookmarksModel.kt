/*
 * Flattens to a Parcel as one int and four strings and rebuilds from them in the same order.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle

import android.os.Parcel
import android.os.Parcelable

/**
 * A bookmarked web page.
 */
data class BookmarksModel(
    var id: Int = 0,
    var idBindingFolder: String = "",
    var bookmarksContent: String = "",
    var bookmarksLink: String = "",
    var dateCreate: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, or fields land in the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(idBindingFolder)
        parcel.writeString(bookmarksContent)
        parcel.writeString(bookmarksLink)
        parcel.writeString(dateCreate)
    }

    companion object CREATOR : Parcelable.Creator<BookmarksModel> {
        override fun createFromParcel(parcel: Parcel): BookmarksModel {
            // Each string read is asserted non-null, so a parcel carrying a null string throws
            // instead of building a model.
            return BookmarksModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BookmarksModel?> {
            return arrayOfNulls(size)
        }
    }
}
