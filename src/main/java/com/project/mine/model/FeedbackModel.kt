package com.project.mine.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One feedback of the user's list: the question, the reply, its status (0 waiting, 1 replied) and the
 * time of its last change. Parcelable, as the list hands it to the detail screen under "model".
 */
class FeedbackModel() : Parcelable {
    var question: String? = null
    var reply: String? = null
    var status: Int = 0
    var lastTime: Long = 0

    constructor(parcel: Parcel) : this() {
        question = parcel.readString()
        reply = parcel.readString()
        status = parcel.readInt()
        lastTime = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(reply)
        parcel.writeInt(status)
        parcel.writeLong(lastTime)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FeedbackModel> {
        override fun createFromParcel(parcel: Parcel) = FeedbackModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<FeedbackModel>(size)
    }
}
