/*
 * Sends a user's address requests (update, delete, list and add) to OrderApi's service and reports
 * each result through a callback. Update and add flatten an AddressItemModel into a string map.
 * Failures show the server message as a toast, except that update and delete hand codes 5090 and
 * 5091 back to the caller without one. The request methods suspend, so they must run inside a
 * coroutine.
 */
package com.project.o2omodule.presenter

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import api.ApiResponse
import app.order.OrderApi
import com.project.o2omodule.model.AddressItemModel
import com.project.o2omodule.model.AddressListModel
import com.trello.rxlifecycle4.LifecycleProvider
import logging.Logger2
import toast.ToastHelper

/**
 * context is used only as the target for toasts and may be null.
 */
class O2OAddressPresenter(private val context: Context?, private val life: LifecycleProvider<*>?) {

    /**
     * The service is fetched on the first request, not when the presenter is constructed.
     */
    private val o2oApi by lazy {
        return@lazy OrderApi.getServiceApi()
    }

    /**
     * 修改地址
     */
    suspend fun updateAddress(userId:String, model: AddressItemModel, call: ((isOk:Boolean, err:String?) -> Unit)?){
        val map: ArrayMap<String?, String?> = ArrayMap<String?, String?>()
        map["generalAddress"] = model.generalAddress
        map["detailAddress"] = model.detailAddress
        map["userName"] = model.userName
        map["gender"] = model.gender
        map["mobile"] = model.mobile
        // tags is left out entirely when null, while the other fields are put into the map even
        // when null.
        model.tags?.let {
            map["tags"] = it
        }
        map["longitude"] = model.longitude
        map["latitude"] = model.latitude
        map["isDefault"] = model.isDefault
        // The update targets the address by its id, and a null id is sent as a null value.
        map["addressId"] = model.id?.toString()
        Logger2.e("msg  ...  " + map + "  " + model.id)
        val response = o2oApi.updateAddress(userId, map)
        if (response.isSuccess){
            call?.invoke(true, null)
        }else{
            // code 5090 is passed back to the caller instead of being shown
            val err = when(response.code.toInt()){
                // Example: code 5090 gives err "5090" and no toast, while code 500 shows the
                // server message and gives err null.
                5090 -> "5090"
                else -> {
                    ToastHelper.showNetMsg(context, response.message)
                    null
                }
            }
            call?.invoke(false, err)
        }
    }

    /**
     * 删除地址
     */
    suspend fun delAddress(userId: String, addressId: Int, call: ((isOk:Boolean, err: String?) -> Unit)?){
        val response: ApiResponse = o2oApi.delAddress(userId, addressId)
        // Stays null on success and for every failure code other than 5091.
        var err: String? = null
        if (response.isSuccess){
            call?.invoke(true, err)
        }else{
            // code 5091 is passed back to the caller instead of being shown
            when(response.code.toInt()){
                5091 -> err = "5091"
                else -> ToastHelper.showNetMsg(context, response.message)
            }
            call?.invoke(false, err)
        }
    }

    /**
     * 获取地址列表
     */
    suspend fun getListAddress(userId:String, offset: Int, isPull2Refresh: Boolean, call: ((model: AddressListModel?, isPull2Refresh: Boolean) -> Unit)){
        val model: AddressListModel = o2oApi.listAddress(userId, offset)
        if (model.isSuccess){
            call.invoke(model, isPull2Refresh)
        }else{
            ToastHelper.showNetMsg(context, model.message)
            // On failure the refresh flag is reported as false, whatever was passed in.
            call.invoke(null, false)
        }
    }

    /**
     * 添加地址
     * userId 用户Id
     */
    suspend fun addAddress(userId:String, model:AddressItemModel, call: ((isOk: Boolean, addressId: Int?) -> Unit)?){
        val map: ArrayMap<String?, String?> = ArrayMap<String?, String?>()
        map["generalAddress"] = model.generalAddress
        map["detailAddress"] = model.detailAddress
        map["userName"] = model.userName
        map["gender"] = model.gender
        map["mobile"] = model.mobile
        model.tags?.let {
            map["tags"] = it
        }
        map["longitude"] = model.longitude
        map["latitude"] = model.latitude
        map["isDefault"] = model.isDefault
        Logger2.e("msg  ...  " + map)
        val response = o2oApi.addAddress(userId, map)
        if (response.isSuccess){
            // The new id is taken from data and may be null even on success.
            call?.invoke(true, response.data?.addressId)
        }else{
            // Unlike the other methods, this one runs the callback before the toast.
            call?.invoke(false, null)
            ToastHelper.showNetMsg(context, response.message)
        }
    }

    /**
     * 校验手机号输入的格式
     */
    fun checkPhone(phone: CharSequence?):Boolean{
        // Needs exactly 11 digits, a leading 1 and a second digit from 3 to 9, so 13812345678
        // passes and 12812345678 fails. Null or empty input fails too.
        if (!TextUtils.isEmpty(phone) &&
            phone?.matches(Regex("^1[3-9]\\d{9}$")) == true){
            return true
        }else{
            ToastHelper.showNetMsg(context, "联系方式输入有错")
            return false
        }
    }

}
