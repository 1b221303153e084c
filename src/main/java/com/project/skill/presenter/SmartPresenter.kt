/*
 * Decides whether the device with a given serial number still has to be bound, working only
 * through DCAManager callbacks. linkDCAAccount first links the account with the saved user id and
 * token when isQuavaDorLogin reports false, and then calls queryDevice. queryDevice looks for the
 * serial among the returned device names and, if it finds no match, requests an auth code with
 * isBind "true" and passes it to sendCodeToDevice. querySmart then reads the appliance list and
 * reports 2 when it has entries and 1 otherwise. Each step starts only from the success lambda of
 * the step before it.
 */
package com.project.skill.presenter

import android.content.Context
import app.util2.PrefsHelper
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonParser
import com.project.baselibrary.base.ABasePresenter
import com.project.dcalibrary.DCAManager

class SmartPresenter(var context: Context) : ABasePresenter() {
    companion object {
    }

    private var pendingSn = ""

    /**
     * Requests an auth code and, on success, passes it to sendCodeToDevice along with the isBind
     * flag and the context; a failure is only logged.
     */
    fun getDCAAuthCode(isBind:String){
        DCAManager.getInstance().getDCAAuthCode(
            {
                LogUtils.d("获取authcode成功: ${it}")
                DCAManager.getInstance().sendCodeToDevice(it,isBind,context)
            },
            {
                LogUtils.d("获取authcode失败: ${it} ")
            }
        )
    }

    fun linkDCAAccount(sn: String) {
        // When not logged in, the device query runs only from the success callback of the account
        // link, using the same serial.
        if (!DCAManager.getInstance().isQuavaDorLogin()) {
            pendingSn = sn
            DCAManager.getInstance().linkDCAAccount(
                user_id = PrefsHelper.getUserId(context),
                token = PrefsHelper.getToken(context),
                onSuccess = {
                    queryDevice(sn)
                },
                onFailure = { code, message ->

                }
            )
        } else {
            // 已登录时直接查询设备
            queryDevice(sn)
        }
    }

    fun queryDevice(sn: String) {
        DCAManager.getInstance().checkSmart(context)
        DCAManager.getInstance().queryDevice(
            onSuccess = { code, responseBody ->
                if (code == 200) {
                    var parser = JsonParser()
                    var body = parser.parse(responseBody).asJsonObject
                    var exist = false
                    // A missing result or devices key, or an empty devices array, leaves exist
                    // false, so an auth code is requested.
                    if (body.has("result")) {
                        var resultObj = body.get("result").asJsonObject
                        if (resultObj.has("devices")) {
                            var devices = resultObj.getAsJsonArray("devices")
                            if (devices.size() != 0) {
                                for (jsonElement in devices) {
                                    // Example: with devices [{deviceName:"A1"},{deviceName:"B2"}]
                                    // and sn "B2", the second entry matches, exist becomes true
                                    // and the loop stops, so no auth code is requested.
                                    var deviceName = jsonElement.asJsonObject.get("deviceName").asString
                                    if (deviceName == sn) {
                                        exist = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                    if (!exist) {
                        getDCAAuthCode("true")
                    }
                    // The appliance list is queried after every 200 response, whether or not an
                    // auth code was requested, and its 1 or 2 result is ignored here.
                    querySmart {
                    }
                }
            },
            onFailure = {
            }
        )
    }

    /**
     * Reports 2 when result.appliances is a non-empty array, and 1 when result or appliances is
     * missing or the array is empty; on failure the callback is never invoked.
     */
    fun querySmart(result: (Int) -> Unit) {
        DCAManager.getInstance().querySmartDevice(
            onFailure = {
                LogUtils.d("hgs", "onFailure")
            },
            onSuccess = { httpResponseCode, httpResponseBody ->
                LogUtils.d("hgs", "httpResponseCode : " + httpResponseCode)
                LogUtils.d("hgs", "httpResponseBody : " + httpResponseBody)
                //这里用于刷新智联列表
                var exist = false
                var parser = JsonParser()
                var body = parser.parse(httpResponseBody).asJsonObject
                if (body.has("result")) {
                    var resultObj = body.get("result").asJsonObject
                    if (resultObj.has("appliances")) {
                        var appliances = resultObj.getAsJsonArray("appliances")
                        if (appliances.size() != 0) {
                            exist = true
                        }
                    }
                }
                if (exist) {
                    result.invoke(2)
                } else {
                    result.invoke(1)
                }
            })
    }
}
