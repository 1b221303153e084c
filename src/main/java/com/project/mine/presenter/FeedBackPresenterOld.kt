/*
 * Mirrors FeedBackPresenter but calls the form-based API from UserFormApiProvider. Attach fetches
 * the API and detach drops it. Each call returns the model on success, or shows a Toast and
 * returns null otherwise. doModifyUserInfo always returns false.
 */
package com.project.mine.presenter

import android.content.Context
import android.util.ArrayMap
import android.widget.Toast
import app.endpoints.ApiEndpoints
import app.user.api.UserFormApiProvider
import com.project.mine.R
import com.project.mine.model.FeedbackListModel
import com.project.mine.model.SaveFeedbackModel

class FeedBackPresenterOld(context: Context) : BaseUserPresenter(context) {

    private val presenterContext = context
    private var feedbackApi: UserFormApiProvider.UserFormApi? = null

    override fun onAttach() {
        super.onAttach()
        // If attach runs again before detach, the existing API instance is kept.
        if (feedbackApi == null) feedbackApi = UserFormApiProvider.getUserApiServiceApi()
    }

    override fun onDetach() {
        super.onDetach()
        feedbackApi = null
    }

    override suspend fun getFeedbackList(): FeedbackListModel? {
        val feedbackListModel = feedbackApi?.getFeedbackList(ApiEndpoints.feedbackList())
        if (feedbackListModel?.isSuccess!!) {
            return feedbackListModel
        }
        // When the list fetch fails, the server's own message is shown.
        Toast.makeText(presenterContext, feedbackListModel.message, Toast.LENGTH_SHORT).show()
        return null
    }

    override suspend fun doPostFeedback(
        question: String,
        contact: String?,
        feedbackUrls: String?
    ): SaveFeedbackModel? {
        val jsonParams = ArrayMap<String, String>()
        jsonParams["question"] = question
        // A null contact or URL list is left out of the map, not sent empty, so the request may
        // carry only the question.
        contact?.let { jsonParams["contact"] = it }
        feedbackUrls?.let { jsonParams["feedbackUrls"] = it }
        val feedbackModel = feedbackApi?.saveNewFeedback(ApiEndpoints.saveFeedback(), jsonParams)
        if (feedbackModel?.isSuccess!!) {
            return feedbackModel
        }
        // A failed save shows a fixed resource string instead of the server message.
        Toast.makeText(
            presenterContext, presenterContext.getString(R.string.feedback_submit_failed_tips),
            Toast.LENGTH_SHORT
        ).show()
        return null
    }

    override suspend fun doModifyUserInfo(name: String?, code: Int): Boolean? {
        return false
    }
}
