/*
 * Reports the result of a sign-out as a Boolean through signOut. For the listed
 * ApiEndpoints.server values it calls the user API's sign-out endpoint and reports true only when
 * the reply is a VersionModel whose code parses to 200. Any other server value reports true
 * without making a request.
 */
package com.project.mine.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.project.globalinfolibrary.VersionModel
import app.endpoints.ApiEndpoints
import app.user.api.UserApiProvider

class AboutViewModel : ViewModel() {
    private val signOutLiveData = MutableLiveData<Boolean>()
    val signOut: MutableLiveData<Boolean>
        get() = signOutLiveData

    /**
     * LiveData.setValue must run on the main thread, so this must be called from a main-thread
     * coroutine.
     */
    suspend fun signOut(params: Map<String, String>) {
        //仅以下服务器需要请求退出登录接口，其余直接视为成功
        when (ApiEndpoints.server) {
            "54u0haaf5wm",
            "p72f892q1lv",
            "T_54u0haaf5wm",
            "T_p72f892q1lv", "fy5rthx8c8o" -> {
                val api = UserApiProvider.userApiServiceApi
                val info = ApiEndpoints.signOut()
                val result = api.signOut(info, params)
                // A reply of any other type, such as null, counts as failure.
                if (result is VersionModel) {
                    signOutLiveData.setValue(result.code.toInt() == 200)
                } else {
                    signOutLiveData.setValue(false)
                }
            }
            else -> signOutLiveData.setValue(true)
        }
    }
}
