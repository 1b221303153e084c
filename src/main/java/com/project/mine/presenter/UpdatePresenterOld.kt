package com.project.mine.presenter

import android.content.Context
import android.util.ArrayMap
import app.user.api.UserFormApiProvider.UserFormApi
import app.user.api.UserFormApiProvider
import app.endpoints.ApiEndpoints
import com.project.mine.model.FeedbackListModel
import com.project.mine.model.SaveFeedbackModel

/**
 * Edits the user profile through UserFormApi instead of UserApi. Only doModifyUserInfo calls the
 * service, and both feedback methods return null. The API exists only between onAttach and
 * onDetach.
 */
class UpdatePresenterOld(private val context: Context) : BaseUserPresenter(context
) {

    private var userApi: UserFormApi? = null


    override suspend fun doPostFeedback(
        content: String,
        phone: String?,
        img: String?
    ): SaveFeedbackModel? {
        return null
    }

    override suspend fun getFeedbackList(): FeedbackListModel? {
        return null
    }

    /**
     * The nickname is sent under "nickName", with null becoming "". The gender value is sex as a
     * decimal string, for example 2 becomes "2".
     */
    override suspend fun doModifyUserInfo(niceName: String?, sex: Int): Boolean? {
        val map = ArrayMap<String, String>()
        map["nickName"] = niceName.orEmpty()
        map["gender"] = sex.toString()
        // With no API attached or a null response, the !! throws a NullPointerException rather
        // than yielding false.
        return if (userApi?.modifyUserInfo(ApiEndpoints.userModify(), map)?.isSuccess!!) true else false

    }

    override fun onAttach() {
        super.onAttach()
        if (userApi == null) userApi = UserFormApiProvider.getUserApiServiceApi()
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, a modify call throws until onAttach runs again.
        userApi = null
    }
}
