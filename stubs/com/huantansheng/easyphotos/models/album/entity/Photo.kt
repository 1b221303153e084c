package com.huantansheng.easyphotos.models.album.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Stand-in for EasyPhotos' Photo (not served): one picked or taken picture or video, by the path of its file, with
 * its MIME type and, for a video, its length in milliseconds. The picker stand-in
 * (com.huantansheng.easyphotos.EasyPhotos) returns a list of them under "keyOfEasyPhotosResult".
 */
class Photo(val path: String, val type: String? = null, val duration: Long = 0) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(type)
        parcel.writeLong(duration)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel) = Photo(parcel.readString() ?: "", parcel.readString(), parcel.readLong())

        override fun newArray(size: Int) = arrayOfNulls<Photo>(size)
    }
}
