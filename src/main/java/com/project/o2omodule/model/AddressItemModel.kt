/*
 * One address record with contact details, coordinates, tags and a default flag, all kept as
 * strings except the two ids and position. It can be passed between Android components as a
 * Parcel. writeToParcel writes the fields in a fixed order, and the parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.project.o2omodule.model

import android.os.Parcel
import android.os.Parcelable

class AddressItemModel: Parcelable{
    var id:Int ?= null
    var userId:Int ?= null
    var generalAddress:String ?= null
    var detailAddress:String ?= null
    var userName:String ?= null
    var gender:String ?= null
    var mobile:String ?= null
    var tags:String ?= null
    var longitude:String ?= null
    var latitude:String ?= null
    var isDefault:String ?= null
    /**
     * Starts at -1 until set, and travels through the parcel like the other fields.
     */
    var position = -1

    /**
     * Reads must follow the write order in writeToParcel exactly, or every later field is misread.
     */
    constructor(parcel: Parcel) : this() {
        // A null written by writeValue reads back as null, and as? Int keeps it null instead of
        // failing.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        generalAddress = parcel.readString()
        detailAddress = parcel.readString()
        userName = parcel.readString()
        gender = parcel.readString()
        mobile = parcel.readString()
        tags = parcel.readString()
        longitude = parcel.readString()
        latitude = parcel.readString()
        isDefault = parcel.readString()
        position = parcel.readInt()
    }

    constructor()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable ids are written as values so that the reader stays aligned
        parcel.writeValue(id)
        parcel.writeValue(userId)
        parcel.writeString(generalAddress)
        parcel.writeString(detailAddress)
        parcel.writeString(userName)
        parcel.writeString(gender)
        parcel.writeString(mobile)
        parcel.writeString(tags)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
        parcel.writeString(isDefault)
        parcel.writeInt(position)
    }

    /**
     * Android looks up the creator by the field name CREATOR when it rebuilds the object from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<AddressItemModel> {
        override fun createFromParcel(parcel: Parcel): AddressItemModel {
            return AddressItemModel(parcel)
        }

        override fun newArray(size: Int): Array<AddressItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
