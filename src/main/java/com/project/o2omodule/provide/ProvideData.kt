/*
 * Supplies address-tag and hot-city data from bundled JSON assets and string resources, and
 * renders order-status labels onto a TextView. The tag helpers build TagModel objects from a
 * "name&color" string, from two string resources, or from the addressTag.json asset. getHotCity
 * reads hotCity.json as a list of strings, and both asset readers parse with Gson. Read or parse
 * failures are printed and returned as null rather than thrown. setTextValue maps an integer
 * status code to a label, a text color and, for one code, a strike-through.
 */
package com.project.o2omodule.provide

import android.content.Context
import android.graphics.Paint
import android.widget.TextView
import app.strings.blank
import app.util2.AssetReader
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.project.citypickerlibrary.R as CityPickerR
import com.project.o2omodule.R
import com.project.o2omodule.model.TagModel
import logging.Logger2

object ProvideData {

    /** Parses a "name&color" pair into a [TagModel]. */
    fun convertTagModel(input: String?): TagModel? {
        // Null or empty input returns null before any split is tried.
        if (input == null || input.isEmpty()) {
            return null
        }
        var tagModel: TagModel? = null
        try {
            // For example "home&red" splits into ["home", "red"]. Input without "&" gives one
            // element, so split[1] throws, the catch prints it and null is returned. Segments
            // after the second are ignored.
            val split = input.split("&")
            tagModel = TagModel(split[0], split[1])
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return tagModel
    }

    fun getDefaultTagModel(context: Context): TagModel? {
        val tag = context.resources.getString(com.project.o2omodule.R.string.user_address_default_tag)
        val tagColor = context.resources.getString(com.project.o2omodule.R.string.user_address_default_color)
        return TagModel(tag, tagColor)
    }

    fun getHotCity(context: Context): List<String>? {
        try {
            val string = AssetReader.getStringFromAssets(context, "hotCity.json")
            val gson = GsonBuilder().create()
            // The anonymous TypeToken subclass keeps the generic List<String> type at runtime, so
            // Gson knows the element type. Any exception from reading or parsing falls to the
            // catch and yields null.
            return gson.fromJson(string, object : TypeToken<List<String>>() {
            }.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getTagList(context: Context): List<TagModel>? {
        try {
            val string = AssetReader.getStringFromAssets(context, "addressTag.json")
            val gson = GsonBuilder().create()
            // Same pattern as getHotCity. Gson fills each TagModel's fields by matching JSON keys
            // to field names.
            return gson.fromJson(string, object : TypeToken<List<TagModel>>() {
            }.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * msg and isRefund only affect codes 141 to 143. Every other code ignores them.
     */
    fun setTextValue(payStatusTv: TextView, status: Int, msg: String? = null, isRefund: Boolean = false) {
        val resources = payStatusTv.resources
        // Default color used by every branch unless that branch replaces it first.
        var color = resources.getColor(CityPickerR.color.color_333333)
        // Clears strike-through before anything else, so a reused view does not keep it from an
        // earlier call. Only code 143 sets it again.
        payStatusTv.paint.flags = payStatusTv.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        Logger2.e("msg.... setTextValue....    " + msg)
        // This prefix is prepended to the label only in codes 141, 142 and 143.
        val string = resources.getString(R.string.user_service_movie_code)
        when (status) {
            101 -> {
                payStatusTv.text = "待支付"
                payStatusTv.setTextColor(color)
            }
            102 -> {
                payStatusTv.text = resources.getString(R.string.user_order_state_pay_success)
                payStatusTv.setTextColor(color)
            }
            103 -> {
                color = resources.getColor(CityPickerR.color.color_main)
                payStatusTv.text = resources.getString(R.string.user_order_state_cancel)
                payStatusTv.setTextColor(color)
            }
            104 -> {
                payStatusTv.text = resources.getString(R.string.user_order_state_refund)
                payStatusTv.setTextColor(color)
            }
            105 -> {
                payStatusTv.text = resources.getString(R.string.user_order_state_refund_success)
                payStatusTv.setTextColor(color)
            }
            106 -> {
                payStatusTv.text = resources.getString(R.string.user_order_state_refund_failed)
                payStatusTv.setTextColor(color)
            }
            107 -> {
                payStatusTv.text = resources.getString(R.string.user_order_state_done)
                payStatusTv.setTextColor(color)
            }
            121 -> {
                payStatusTv.text = resources.getString(R.string.user_order_state_taking)
                payStatusTv.setTextColor(color)
            }
            122 -> {
                payStatusTv.text = resources.getString(R.string.user_order_state_delivery)
                payStatusTv.setTextColor(color)
            }

            123 -> {
                payStatusTv.text = resources.getString(R.string.user_order_state_apply)
                payStatusTv.setTextColor(color)
            }
            141 -> {
                if (isRefund) {
                    color = resources.getColor(R.color.color_50ffe5d4)
                }
                // A null or empty msg falls back to a resource string. Otherwise msg is passed
                // through blank().
                val value = if (msg.isNullOrEmpty()) resources.getString(R.string.user_service_movie_page_tictet) else msg?.blank()

                payStatusTv.text = string + value
                payStatusTv.setTextColor(color)
            }
            142 -> {
                if (isRefund) {
                    color = resources.getColor(R.color.color_50ffe5d4)
                }
                val value = if (msg.isNullOrEmpty()) "已出票" else msg?.blank()
                payStatusTv.text = string + value
                payStatusTv.setTextColor(color)
            }

            143 -> {
                if (isRefund) {
                    // For 143, isRefund selects a grey, not the tinted color used by 141 and 142.
                    color = resources.getColor(CityPickerR.color.color_999999)
                }
                payStatusTv.paint.flags = payStatusTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                // Here only a null msg falls back to the fixed text. An empty msg still goes
                // through blank(), unlike in 141 and 142.
                val value = msg?.blank() ?: "已取票"
                payStatusTv.text = string + value
                payStatusTv.setTextColor(color)
            }
            else -> {
                // Any unmatched code shows a fixed fallback label in the default color.
                payStatusTv.text = "未知"
                payStatusTv.setTextColor(color)
            }
        }
    }
}
