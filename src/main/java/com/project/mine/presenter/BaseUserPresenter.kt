/*
 * Defines the contract that the profile-editing presenters fulfil: subclasses supply suspend calls
 * to modify user info, post feedback and load the feedback list. Nickname validation is shared
 * here.
 */
package com.project.mine.presenter

import android.content.Context
import com.project.baselibrary.base.ABasePresenter
import com.project.mine.R
import com.project.mine.model.FeedbackListModel
import com.project.mine.model.SaveFeedbackModel

 abstract class BaseUserPresenter(private val context: Context) : ABasePresenter(
) {

    abstract suspend fun doModifyUserInfo(niceName:String?,sex : Int): Boolean?
    abstract suspend fun doPostFeedback(content : String,phone : String?,img : String?): SaveFeedbackModel?
    abstract suspend fun getFeedbackList(): FeedbackListModel?

    // Returns true for a valid name, otherwise the string resource id of the error message
    fun checkNiceName(niceName : String) = let {
        // The empty check comes first so that "" gets its own message. After it, the range test
        // only rejects lengths over 16; for example, a 17-character name yields toast_input_nice.
        when{
            niceName.isEmpty()->R.string.toast_input_empty
            niceName.length !in 1..16-> R.string.toast_input_nice
            else->true
        }
    }
}
