/*
 * Sends the update query for the app and passes the parsed result to an OtaView. checkAppUpdate
 * builds the request from the version and token and reports either the successful VersionModel or
 * null. The attach and detach hooks only set and clear the stored service and network fields.
 */
package com.project.otalibrary.presenter

import android.util.ArrayMap
import app.endpoints.ApiEndpoints
import app.update.OtaService
import com.project.baselibrary.base.BasePresenter
import com.project.baselibrary.base.IBaseView
import com.project.baselibrary.net.NetManageProvide
import com.project.globalinfolibrary.VersionModel

class OtaPresenter(private val view: OtaView) : BasePresenter<OtaPresenter.OtaView> {

    private var netManager: NetManageProvide? =null
    private var otaService : OtaService.OtaApi? = null

    interface OtaView:IBaseView{
        fun otaResult(model: VersionModel?)
    }
    override fun getView(): OtaView {
        return view
    }


    /**
     * Fetches its own service instance, so it works even when onAttach has not run.
     */
    suspend fun checkAppUpdate(version:String,token:String){
        val otaServiceApi = OtaService.getOTAServiceApi()
        val result = otaServiceApi.otaUpdate(
            ApiEndpoints.otaUpdate(),
            token,
            ArrayMap<String, String>().apply {
                put("version", version)
                put("productType","1")
                put("softModule","AIBOX_APP")
                put("fullUpgrade","all")
            }
        )
        // A null response and an unsuccessful one both reach the view as null, so the view cannot
        // tell them apart.
        if(result?.isSuccess == true){
            getView().otaResult(result)
        }else{
            getView().otaResult(null)
        }
    }

    /**
     * The stored otaService and netManager are not read by checkAppUpdate.
     */
    override fun onAttach() {
        otaService = OtaService.getOTAServiceApi()
        netManager = NetManageProvide.instance
    }

    override fun onDetach() {
        otaService = null
        netManager = null
    }

}
