/*
 * Backs the profile screen with the UserApi service: loading user info and screen status, posting
 * a new screen status, and logging out. The userApi field is set in onAttach and cleared in
 * onDetach. Outside that window, safe calls make getUserInfo and logout return null and
 * getScreenStatus return 1.
 */
package com.project.mine.presenter

import android.content.Context
import android.util.ArrayMap
import android.widget.Toast
import app.user.api.UserApiProvider.UserApi
import app.user.api.UserApiProvider
import app.endpoints.ApiEndpoints
import com.project.baselibrary.base.BaseModel
import com.project.globalinfolibrary.UserInfoModel
import com.project.mine.R

class MinePresenter(private val context: Context) : MinePresenter2(
) {
    /**
     * Returns true, where MinePresenterOld returns false.
     */
    override fun showWordListPage(): Boolean {
        return true
    }

    private var userApi: UserApi? = null

    override suspend fun getUserInfo(): UserInfoModel? {
        return userApi?.getUserInfo(ApiEndpoints.userInfo())
    }

    /**
     * Any null along the response chain falls back to 1, including when no API is attached.
     */
    override suspend fun getScreenStatus() = userApi?.getScreenStatus(ApiEndpoints.getStatusApp())?.data?.screen?.status ?: 1

    // Fails with a NullPointerException when no API is attached
    override suspend fun postScreenStatus(status: Int) =  userApi?.postScreenStatus(ApiEndpoints.setStatusApp(),status).let { model->
        if (model?.isSuccess!!){
            // On success the posted status is echoed back; on failure a toast is shown and -1 is
            // returned.
            status
        } else {
            Toast.makeText(context, context?.getString(R.string.user_time_toast_fail), Toast.LENGTH_SHORT).show()
            -1
        }
    }


    override suspend fun logout(): BaseModel<String>? {
        // Logout is sent with an empty parameter map.
        val map = ArrayMap<String, String>()
        return userApi?.logout(ApiEndpoints.logout(), map)
    }

    override fun onAttach() {
        super.onAttach()
        // The null check keeps the existing instance if onAttach runs again.
        if (userApi == null) {
            userApi = UserApiProvider.getUserApiServiceApi()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference makes later calls short-circuit through the safe calls.
        userApi = null
    }
}
