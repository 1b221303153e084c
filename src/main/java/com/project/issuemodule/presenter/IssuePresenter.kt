/*
 * Connects the QA list, delete and save actions to IssueServiceProvider's service, which is taken
 * in onAttach and dropped in onDetach. Each suspend method calls an ApiEndpoints URL and, on
 * failure, passes the response code and message to showErrorMessage. getQaList rewrites type-1
 * answers to local file paths when FileManager knows one; saveQa reports its result through a
 * callback instead of a return value.
 */
package com.project.issuemodule.presenter

import android.content.Context
import android.util.ArrayMap
import com.project.componentlibrary.FileManager
import com.project.issuemodule.model.QaListModel
import com.project.issuemodule.model.QaModel
import app.endpoints.ApiEndpoints
import logging.Logger2
import issue.service.IssueServiceProvider

class IssuePresenter(mContext: Context) : IssuePresenterBase(mContext) {

    /**
     * Null before onAttach and after onDetach; the methods below unwrap it with !!, so they must
     * run only between those calls.
     */
    private var serviceApi: IssueServiceProvider.QaJsonService? = null

    override fun onAttach() {
        super.onAttach()
        // Fetched only when null, so repeated attaches keep the same instance.
        if (serviceApi == null) serviceApi = IssueServiceProvider.instance.issueServiceApi
    }

    override fun onDetach() {
        super.onDetach()
        serviceApi = null
    }

    override suspend fun getQaList(): QaListModel? {
        val jsonModel = serviceApi?.getQaList(ApiEndpoints.qaList())!!
        return if (jsonModel.isSuccess) {
            jsonModel.data?.apply {
                qas?.forEach {
                    // For answerType 1, the answer URL is replaced by the local path when one is
                    // found, otherwise it stays a URL; the log runs in both cases.
                    if (it.answerType == 1) {
                        FileManager.manager.getFileLocalPathByURL(it.answer)?.let { fl ->
                            it.answer = fl
                        }
                        Logger2.e("msg... 本地地址视频 转换成功  ${it.answer}")
                    }
                }
            }
            // Returns the same response object, with its answers changed in place.
            jsonModel
        } else {
            showErrorMessage(jsonModel.code.toInt(), jsonModel.message!!)
            return null
        }
    }

    override suspend fun delQaById(id: String): Boolean {
        val map: MutableMap<String, String> = ArrayMap()
        map["id"] = id
        val jsonModel = serviceApi?.delQaById(ApiEndpoints.qaDel(), map)!!
        return if (jsonModel.isSuccess) {
            true
        } else {
            showErrorMessage(jsonModel.code!!.toInt(), jsonModel.message!!)
            return false
        }
    }

    override suspend fun saveQa(question: String, answer: String, answerType: Int, duration: String?, function: (Int?, QaModel?) -> Unit) {
        val map: MutableMap<String, String> = ArrayMap()
        map["question"] = question
        map["answer"] = answer
        map["answerType"] = answerType.toString()
        // A null duration is sent as an empty string, so the key is always present.
        map["duration"] = duration ?: ""
        val jsonModel = serviceApi!!.saveQa(ApiEndpoints.qaSave(), map)!!
        if (jsonModel.isSuccess) {
            // With success but no data, qaId becomes 0 and the QaModel is built from the inputs
            // rather than fetched again.
            val qaId = jsonModel.data?.qaId ?: 0
            val qaModel = QaModel(question,answer, qaId,duration,answerType)
            function(null, qaModel)
            return
        } else {
            showErrorMessage(jsonModel.code.toInt(), jsonModel.message!!)
            // Callback contract: (null, model) on success, (code, null) on failure.
            function(jsonModel.code.toInt(), null)
        }

    }

}
