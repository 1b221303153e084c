/*
 * Serves the same profile screen as MinePresenter but through UserFormApi. Logout never reaches
 * the network and returns an empty BaseModel. The API is obtained in onAttach and released in
 * onDetach. While it is unset, getUserInfo returns null and getScreenStatus falls back to 1.
 */
package com.project.mine.presenter

import android.content.Context
import android.widget.Toast
import app.user.api.UserFormApiProvider.UserFormApi
import app.user.api.UserFormApiProvider
import app.endpoints.ApiEndpoints
import com.project.baselibrary.base.BaseModel
import com.project.globalinfolibrary.UserInfoModel
import com.project.mine.R

class MinePresenterOld(private val context: Context) : MinePresenter2(
) {
    /**
     * Returns false, where MinePresenter returns true.
     */
    override fun showWordListPage(): Boolean {
        return false
    }

    private var userApi: UserFormApi? = null

    override suspend fun getUserInfo(): UserInfoModel? {
        return userApi?.getUserInfo(ApiEndpoints.userInfo())
    }

    /**
     * A missing API or any null field in the response yields 1.
     */
    override suspend fun getScreenStatus() = userApi?.getScreenStatus(ApiEndpoints.getStatusApp())?.data?.screen?.status ?: 1

    // Fails with a NullPointerException when no API is attached
    override suspend fun postScreenStatus(status: Int) =  userApi?.postScreenStatus(ApiEndpoints.setStatusApp(),status).let { model->
        if (model?.isSuccess!!){
            // The requested status is returned on success; -1 signals failure after a toast.
            status
        }else{
            Toast.makeText(context, context?.getString(R.string.user_time_toast_fail), Toast.LENGTH_SHORT).show()
            -1
        }
    }


    override suspend fun logout(): BaseModel<String> {
        // No request is made; a new BaseModel is returned, never null.
        return BaseModel<String>()
    }

    override fun onAttach() {
        super.onAttach()
        // An already attached API is reused.
        if (userApi == null) {
            userApi = UserFormApiProvider.getUserApiServiceApi()
        }
    }

    override fun onDetach() {
        super.onDetach()
        userApi = null
    }
}
