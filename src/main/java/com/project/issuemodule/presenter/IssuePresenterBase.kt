/*
 * Sets out what every question-and-answer presenter must offer: suspend calls that delete, list
 * and save entries. It also gives subclasses one shared way to report failures, a toast built from
 * the context given at construction.
 */
package com.project.issuemodule.presenter

import android.content.Context
import com.project.baselibrary.base.ABasePresenter
import com.project.issuemodule.R
import com.project.issuemodule.model.QaListModel
import com.project.issuemodule.model.QaModel
import toast.ToastHelper

abstract class IssuePresenterBase(private val context: Context) : ABasePresenter() {

    abstract suspend fun delQaById(qaId: String): Boolean

    abstract suspend fun getQaList(): QaListModel?

    abstract suspend fun saveQa(question: String, answer: String, answerType: Int, duration: String?, callback: (resultCode: Int?, qaModel: QaModel?) -> Unit)

    // Some server error codes are shown with a local message instead of the server's text
    protected fun showErrorMessage(code: Int, errorMessage: String) {
        // Codes 5052 and 5053 show fixed string resources. Any other code shows errorMessage
        // exactly as passed in.
        when (code) {
            5052 -> {
                ToastHelper.showNetMsg(context, R.string.issue_createMac50_number)
            }
            5053 -> {
                ToastHelper.showNetMsg(context, R.string.issue_a_exist)
            }
            else -> {
                ToastHelper.showNetMsg(context, errorMessage)
            }
        }
    }

}
