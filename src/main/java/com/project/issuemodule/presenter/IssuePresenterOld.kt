/*
 * Implements the question-and-answer presenter on a form service that is picked up in onAttach and
 * cleared in onDetach, so each suspend call needs onAttach to have run first. Every call goes to
 * an endpoint from ApiEndpoints, and on failure it passes the server code and message to the base
 * class's toast mapping. Saving reports its result through the callback instead of returning it.
 * Listing replaces some answers with local file paths before it returns the response.
 */
package com.project.issuemodule.presenter

import android.content.Context
import android.util.ArrayMap
import app.endpoints.ApiEndpoints
import com.project.componentlibrary.FileManager
import com.project.issuemodule.model.QaListModel
import com.project.issuemodule.model.QaModel
import issue.service.FormIssueServiceProvider
import logging.Logger2

class IssuePresenterOld : IssuePresenterBase {

    private var issueService: FormIssueServiceProvider.QaFormService? = null

    constructor(mContext: Context) : super(mContext) {
    }

    override suspend fun saveQa(question: String, answer: String, answerType: Int, duration: String?, callback: (resultCode: Int?, qaModel: QaModel?) -> Unit) {
        val map: MutableMap<String, String> = ArrayMap()
        map["question"] = question
        map["answer"] = answer
        map["answerType"] = answerType.toString()
        map["duration"] = duration ?: ""

        val it = issueService?.saveQa(ApiEndpoints.qaSave(), map)!!
        if (it.isSuccess) {
            // When the response has no id, the model gets 0. On success the callback gets a null
            // code, and on failure it gets a null model.
            val qaId = it.data?.qaId ?: 0
            callback(null, QaModel(question, answer, qaId, duration, answerType))
        } else {
            showErrorMessage(it.code.toInt(), it.message!!)
            callback(it.code.toInt(), null)
        }
    }

    override suspend fun delQaById(qaId: String): Boolean {
        val it = issueService?.delQaById(ApiEndpoints.qaDel(), qaId)
        if (it?.isSuccess!!) {
            return true
        } else {
            showErrorMessage(it?.code?.toInt()!!, it.message!!)
            return false
        }
    }

    override suspend fun getQaList(): QaListModel? {
        val it = issueService?.getQaList(ApiEndpoints.qaList())!!
        if (it.isSuccess) {
            it.data?.qas?.forEach {
                // An answer is replaced only for entries with answerType 1, and only when the file
                // manager finds a local path for its URL. In every other case the URL is left as
                // it is.
                if (it.answerType == 1) {
                    FileManager.manager.getFileLocalPathByURL(it.answer)?.let { path ->
                        it.answer = path
                    }
                    Logger2.e("msg... 本地地址视频 转换成功  " + it.answer)
                }
            }
            return it
        } else {
            showErrorMessage(it.code.toInt(), it.message!!)
            return null
        }
    }

    override fun onAttach() {
        super.onAttach()
        // A repeated attach keeps the service that is already set.
        if (issueService == null) {
            issueService = FormIssueServiceProvider.issueServiceApi
        }
    }

    override fun onDetach() {
        super.onDetach()
        issueService = null
    }
}
