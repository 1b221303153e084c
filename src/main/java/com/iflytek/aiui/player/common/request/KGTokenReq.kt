/*
 * Builds a "getKGAuth" request that carries a uid and a token, and sends it across Android parcels
 * as its JSON-RPC text. The field constructor stores both values and also adds them to params.
 * writeToParcel writes toJSONString(). createFromParcel reads that string back through
 * createFromJSON into the JSONObject constructor, which takes both values from params again.
 */
package com.iflytek.aiui.player.common.request

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject

class KGTokenReq : Request, Parcelable {

    //TAG getKGAuth
    @Throws(JSONException::class)
    constructor(uid: Int, token: String) : super("getKGAuth") {
        currentUID = uid
        currentToken = token
        addParam("uid", uid)
        addParam("token", token)
    }

    val currentUID: Int
    val currentToken: String

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(toJSONString())
    }

    companion object CREATOR : Parcelable.Creator<KGTokenReq> {
        override fun createFromParcel(parcel: Parcel): KGTokenReq {
            return createFromJSON(parcel.readString())
        }

        override fun newArray(size: Int): Array<KGTokenReq?> {
            return arrayOfNulls(size)
        }

        @Throws(JSONException::class)
        fun createFor(uid: Int = 0, token: String = ""): KGTokenReq {
            return KGTokenReq(uid, token)
        }

        fun createFromJSON(serializeData: String): KGTokenReq {
            return KGTokenReq(JSONObject(serializeData))
        }
    }

    constructor(serializeData: JSONObject) : super(serializeData) {
        // If "uid" is missing from params, optInt makes it 0.
        currentUID = getIntParam("uid")
        currentToken = getStringParam("token")
    }
}
