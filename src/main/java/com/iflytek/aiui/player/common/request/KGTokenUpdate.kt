/*
 * Builds an "updateKGAuth" request that carries a new uid and token, and sends it across Android
 * parcels as its JSON-RPC text. The field constructor stores both values and adds them to params.
 * The parcel holds toJSONString(), and createFromJSON parses it back into the JSONObject
 * constructor. This is the only subclass that Request.decodeRequest recognises.
 */
package com.iflytek.aiui.player.common.request

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject

class KGTokenUpdate : Request, Parcelable {

    //TAG updateKGAuth
    @Throws(JSONException::class)
    constructor(uid: Int, token: String) : super("updateKGAuth") {
        updatedUID = uid
        updatedToken = token
        addParam("uid", uid)
        addParam("token", token)
    }

    val updatedUID: Int
    val updatedToken: String

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(toJSONString())
    }

    companion object CREATOR : Parcelable.Creator<KGTokenUpdate> {
        override fun createFromParcel(parcel: Parcel): KGTokenUpdate {
            return createFromJSON(parcel.readString())
        }

        override fun newArray(size: Int): Array<KGTokenUpdate?> {
            return arrayOfNulls(size)
        }

        @Throws(JSONException::class)
        fun createFor(uid: Int, token: String): KGTokenUpdate {
            return KGTokenUpdate(uid, token)
        }

        fun createFromJSON(serializeData: String): KGTokenUpdate {
            return KGTokenUpdate(JSONObject(serializeData))
        }
    }

    constructor(serializeData: JSONObject) : super(serializeData) {
        // Both values come back from params, not from the top-level JSON, so the params object
        // must keep them.
        updatedUID = getIntParam("uid")
        updatedToken = getStringParam("token")
    }
}
