/*
 * Runs the U3D appearance operations (restore, find, save, rename, delete, sync) by posting string
 * maps to a service API, then reports results through return values, callbacks and toasts.
 * onAttach must run before the suspend calls: while the service is null, every `u3dService?.` call
 * yields null, and each method that then applies `!!` to that result throws NullPointerException.
 * On failure, each branch maps one specific server code to a localized string and otherwise shows
 * the server's own message.
 */
package com.project.u3dmodule.presenter

import android.content.Context
import android.util.ArrayMap
import app.endpoints.ApiEndpoints
import com.project.baselibrary.base.BaseModel
import com.project.u3dmodule.R
import com.project.u3dmodule.model.AppearancesModel
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.model.UpAppearanceModel
import service.U3DServices
import toast.ToastHelper

class U3DPresenterOld(private val context: Context) : BaseU3DPresenter() {

    /**
     * Fetched in onAttach only when unset, so repeated attaches keep one instance; onDetach clears
     * it.
     */
    private var u3dService: U3DServices.U3DServiceApi? = null

    override fun onAttach() {
        super.onAttach()
        if (u3dService == null) {
            u3dService = U3DServices.getU3DServiceApi()
        }
    }

    override fun onDetach() {
        super.onDetach()
        u3dService = null
    }

    override suspend fun restoreApp(): Boolean {
        val result: BaseModel<Any>? = u3dService?.restoreApperance(ApiEndpoints.restoreAppearance())
        // A null result from a detached service throws here instead of returning false.
        return result!!.isSuccess()
    }

    override suspend fun checkAppearance(): AppearancesModel? {
        return u3dService?.findApperances(ApiEndpoints.findAppearance())
    }

    override suspend fun upLoadAppearance(appearanceUrl: String, figure: CustomFigureModel, callback: (UpAppearanceModel?, CustomFigureModel) -> Unit) {
        val map = ArrayMap<String, String>()
        map["appearanceUrl"] = appearanceUrl
        map["name"] = figure.name
        map["gender"] = figure.gender
        // The role id is sent as the string form of wdID, since every map value must be a String.
        map["roleId"] = figure.wdID.toString()
        map["appearanceId"] = figure.id.orEmpty()
        val result: UpAppearanceModel? = u3dService?.saveNewAppearance(ApiEndpoints.appearanceKey(), map) //保存角色appearanceKey
        val model = figure
        when {
            result!!.isSuccess() -> {
                callback(result, model)
            }
            else -> {
                // Code 5029 shows the localized capture-error text. The callback still runs with a
                // null result, so the caller hears of the failure as well.
                val msg = if (result.code.toInt() == 5029) {
                    context.getString(R.string.figure_capture_error)
                } else {
                    result.message
                }
                ToastHelper.showNetMsg(context, msg)
                callback(null, model)
            }
        }
    }

    override  suspend fun updateName(name: String, appearanceId: String, figure: CustomFigureModel, callback: (UpAppearanceModel?, CustomFigureModel) -> Unit) {
        val map = ArrayMap<String, String>()
        map["appearanceId"] = appearanceId
        map["name"] = name
        val result: UpAppearanceModel? = u3dService?.updateName(ApiEndpoints.updateName(), map)
        val model = figure
        when {
            result!!.isSuccess() -> {
                // Sets the name on the caller's own figure (model is the same object as figure)
                // before the callback, so the caller sees the new name.
                model.name = name
                callback(result, model)
            }
            else -> {
                val msg = if (result.code.toInt() == 5061) {
                    context.getString(R.string.image_changeName_failed)
                } else {
                    result.message
                }
                // Unlike upLoadAppearance, a failed rename never calls the callback.
                ToastHelper.showNetMsg(context, msg)
            }
        }
    }

    override suspend fun deleteAppearance(appearanceId: String, position: Int, callback: (position: Int, deleted: Boolean) -> Unit) {
        val map = ArrayMap<String, String>()
        map["appearanceId"] = appearanceId
        val result: BaseModel<Any>? = u3dService?.deleteApperance(ApiEndpoints.deleteAppearance(), map)
            when {
                result!!.isSuccess() -> {
                    ToastHelper.showNetMsg(context, context.getString(R.string.figure_del_success))
                }
                else -> {
                    ToastHelper.showNetMsg(context, result.message)
                }
            }
            // Runs after the toast on both outcomes and passes the position back unchanged
            // together with the success flag.
            callback(position, result.isSuccess())
    }

    override suspend fun sysAppearance(model: CustomFigureModel): CustomFigureModel? {
        val map = ArrayMap<String, String>()
        map["appearanceId"] = model.id
        val result: UpAppearanceModel? = u3dService?.sysApperance(ApiEndpoints.sysAppearance(), map)
        when {
            result!!.isSuccess() -> {
                // Uses the device clock when the response has no data or no updatedTime.
                model.updateTime = result.data?.updatedTime ?: System.currentTimeMillis()
                ToastHelper.showNetMsg(context, context.getString(R.string.image_synced_success))
                return model
            }
            else -> {
                // Code 5034 gets the localized sync-failed text. Returning null marks failure,
                // while success returns the same model instance, now updated.
                val msg = if (result.code.toInt() == 5034) {
                    context.getString(R.string.image_synced_failed)
                } else {
                    result.message
                }
                ToastHelper.showNetMsg(context, msg)
                return null
            }
        }
    }


}
