package com.example.photopickerlib.models.album.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Stand-in for EasyPhotos' Photo (not served): one picked or taken picture, by the path of its file. The picker
 * stand-in (app.photopicker.PhotoPickerPreloader) returns a list of them under "keyOfEasyPhotosResult".
 */
class Photo(val path: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(path)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel) = Photo(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Photo>(size)
    }
}
