/*
 * Holds one voice record with timestamps, identity, language and a status that is compared against
 * the companion constants, while i18n is kept as raw text and only parsed on request.
 */
package com.project.soundcustomlib.model

import androidx.annotation.Keep
import org.json.JSONException
import org.json.JSONObject

@Keep
class UserBean {
    var avatar: String? = null
    var createTime: Long = 0
    var expireTime: Long = 0
    private var i18n: String? = null
    var status: Int = 0
    var updateTime: Long = 0
    var id: String = ""
    var name: String = ""
    var voiceName: String = ""
    var gender: Int = 1
    var type: String = ""
    var sdkType: String = ""
    var lang: String = ""
    var userId: String = ""
    var voiceUrl: String = ""
    var remark: String = ""

    // Values of status
    companion object {
        const val TRAINING = 0
        const val TRAIN_FAIL = 1
        const val TRAIN_SUCCESS = 2
        const val EXPIRED = 3
        const val PREPROCESSING_FAIL = 4
        const val UNSELECT = 97
        const val SELECT_PLAYING = 98
        const val PLAYED = 99
    }


    /**
     * Parses i18n anew on each call, returns null when i18n is null, and throws JSONException if
     * the text is not valid JSON.
     */
    @Throws(JSONException::class)
    fun geti18n(): JSONObject? {
        return i18n?.let { JSONObject(it) }
    }


}
