package com.project.u3dmodule.presenter

import android.content.Context
import android.util.ArrayMap
import app.endpoints.ApiEndpoints
import com.project.u3dmodule.model.AppearancesModel
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.model.UpAppearanceModel
import logging.Logger2
import service.ServiceLocator
import toast.ToastHelper

/**
 * Wraps the U3D appearance requests, shows a toast for each outcome and hands results back through
 * return values or callbacks; onAttach must run before any request so that the service reference
 * is set.
 */
class U3DPresenter(mContext: Context) : BaseU3DPresenter() {

    private val context: Context? = mContext
    /**
     * Null until onAttach and again after onDetach; every request reads it through a safe call.
     */
    private var u3dService: ServiceLocator.U3DServiceApi? = null

    override fun onAttach() {
        super.onAttach()
        // Keeps any reference already held across repeated attaches and fetches one from
        // ServiceLocator only when none is held.
        u3dService = if (u3dService == null) ServiceLocator.getU3DServiceApi() else u3dService
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference limits requests to the window between attach and detach.
        u3dService = null
    }

    /**
     * Returns null without sending a request when no service is held.
     */
    override suspend fun checkAppearance(): AppearancesModel? {
        return u3dService?.findAppearances(ApiEndpoints.findAppearance())
    }

    override suspend fun deleteAppearance(id: String, index: Int, callback: (Int, Boolean) -> Unit) {
        val body = ArrayMap<String, String>()
        body["appearanceId"] = id
        val response = u3dService?.deleteApperance(ApiEndpoints.deleteAppearance(), body)
        // On success the toast text comes from string resources; on failure the server's own
        // message is shown.
        if (response!!.isSuccess) {
            ToastHelper.showNetMsg(context, context?.getString(com.project.u3dmodule.R.string.figure_del_success))
        } else {
            ToastHelper.showNetMsg(context, response.message)
        }
        // Runs on both paths and passes whether the server accepted the delete.
        callback(index, response.isSuccess)
    }

    override suspend fun sysAppearance(model: CustomFigureModel): CustomFigureModel? {

        val body = ArrayMap<String, String>()
        body["id"] = model.id
        val response = u3dService?.sysAppearance(ApiEndpoints.sysAppearance(), body)

        if (response!!.isSuccess) {
            // Falls back to the device clock when the response carries no updated time, so the
            // model always gets a timestamp on success.
            model.updateTime = response.data?.updatedTime ?: System.currentTimeMillis()
            ToastHelper.showNetMsg(context, context?.getString(com.project.u3dmodule.R.string.image_synced_success))
            return model
        }else{
            var msg = response.message
            // Only this one response code replaces the server message with a localized one; any
            // other failure shows the server text.
            if (response.code.toInt() == 5034){
               msg =  context?.getString(com.project.u3dmodule.R.string.image_synced_failed)
            }
            ToastHelper.showNetMsg(context, msg)
        }

        // Null tells callers that the sync failed; the failure toast has already been shown.
        return null
    }

    override suspend fun restoreApp(): Boolean {
        val response = u3dService?.restoreApperance(ApiEndpoints.restoreAppearance())
        // Returns only the success flag and shows no toast on either path.
        return response!!.isSuccess
    }

    override suspend fun upLoadAppearance(
        body: String,
        model: CustomFigureModel,
        callback: (UpAppearanceModel?, CustomFigureModel) -> Unit
    ) {
         val b = ArrayMap<String,Any?>()
        b["appearanceUrl"] = body
        b["name"] = model.name
        b["gender"] = model.gender
        // The role id is sent as a string, and a null model id is sent as an empty appearanceId.
        b["roleId"] = model.wdID.toString()
        b["appearanceId"] = model.id ?: ""
        Logger2.e("输出上传参数  $b")
        val response = u3dService?.saveNewAppearance(ApiEndpoints.appearanceKey(),b)
        if (response!!.isSuccess){
            // On success the callback gets the whole response; on failure it gets null along with
            // the same model.
            callback(response, model)
        }else{
            val msg = if (response.code.toInt() == 5029) context?.getString(com.project.u3dmodule.R.string.figure_capture_error) else  response.message
            ToastHelper.showNetMsg(context, msg)
            callback(null, model)
        }
    }

    override suspend fun updateName(newName: String, appearanceId: String, model: CustomFigureModel,callback: (UpAppearanceModel?, CustomFigureModel) -> Unit) {
        val body = ArrayMap<String,String>()
        body["appearanceId"] = appearanceId
        body["name"] = newName
        val response = u3dService?.updateName(ApiEndpoints.updateName(),body)
        if (response!!.isSuccess){
            // The model's name changes only after the server accepts the new name.
            model.name = newName
            callback(response, model)
        }else{
            val msg = if (response.code.toInt() == 5061) context?.getString(com.project.u3dmodule.R.string.image_changeName_failed)  else response.message
            // On failure the callback is not called, so callers get only the toast.
            ToastHelper.showNetMsg(context, msg)
        }
    }


}
