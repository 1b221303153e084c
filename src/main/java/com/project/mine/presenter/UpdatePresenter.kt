/*
 * Edits the user profile through UserApi. Only doModifyUserInfo sends a request; both feedback
 * methods return null without calling anything. The API is created in onAttach and dropped in
 * onDetach.
 */
package com.project.mine.presenter

import android.content.Context
import android.util.ArrayMap
import app.user.api.UserApiProvider.UserApi
import app.user.api.UserApiProvider
import app.endpoints.ApiEndpoints
import com.project.mine.model.FeedbackListModel
import com.project.mine.model.SaveFeedbackModel

class UpdatePresenter(private val context: Context) : BaseUserPresenter(context
) {

    private var userApi: UserApi? = null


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
     * A null nickname is sent as an empty string, and sex is sent as its decimal text, so 1
     * becomes "1".
     */
    override suspend fun doModifyUserInfo(niceName: String?, sex: Int): Boolean? {
        val map = ArrayMap<String, String>()
        map["nickName"] = niceName.orEmpty()
        map["gender"] = sex.toString()
        // If no API is attached or the response is null, the !! throws a NullPointerException
        // instead of returning null.
        return if (userApi?.modifyUserInfo(ApiEndpoints.userModify(), map)?.isSuccess!!) true else false

    }

    override fun onAttach() {
        super.onAttach()
        // An existing instance is kept on repeated attaches.
        if (userApi == null) userApi = UserApiProvider.getUserApiServiceApi()
    }

    override fun onDetach() {
        super.onDetach()
        userApi = null
    }
}
