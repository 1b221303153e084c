/*
 * Describes one API entry from the list response. Its localized names arrive as a raw JSON string
 * and are decoded only when asked for. toJson writes only the url, appid and name.
 */
package com.project.baselibrary.service

import com.blankj.utilcode.util.GsonUtils
import org.json.JSONObject

class ApiModel {



    var appid : String? = null

    var apiUrl : String? = null

    var remark : String? = null

    var name : String? = null

    var selected : Boolean = false

    private var i18n : String? = null
        get() {
            return field
        }

    /**
     * Parses the stored i18n string with Gson on each call and returns null when no string is set.
     */
    fun i18n() : Versioni18nModel? {
        return i18n?.run {
            GsonUtils.fromJson(this, Versioni18nModel::class.java)
        }
    }
    class Versioni18nModel {
        var zh_TW: I18nModel? = null

        var en_GB : I18nModel? = null

        class I18nModel {
            var name: String? = null

            var description : String? = null
        }
    }

    fun toJson(): JSONObject{
        val  obj = JSONObject()
        obj.put("apiUrl",apiUrl)
        obj.put("appid",appid)
        obj.put("name",name)
        return obj
    }
}
