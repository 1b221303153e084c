/*
 * Binds QaModel items to rows showing the question and a delete icon; tapping the icon passes the
 * item's id as a string and the row position to deleteListener, which must remove the row itself.
 */
package com.project.issuemodule.adapter

import android.view.View
import app.clicklimit.viewOnClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.issuemodule.R
import com.project.issuemodule.model.QaModel

class IssueAdapter
    (private val deleteListener: ((id: String,position : Int) -> Unit)) :
    BaseQuickAdapter<QaModel, BaseViewHolder>
        (R.layout.adapter_issue_item) {

    override fun convert(helper: BaseViewHolder, item: QaModel) {
        helper.setText(R.id.ad_user_fd_title_tv, item.question)
        val delIv =  helper.getView<View>(R.id.ad_issue_del_iv)
        delIv.viewOnClick {
            // The position is read at click time, so it reflects shifts caused by earlier
            // removals.
            deleteListener(item.id.toString(), helper.adapterPosition)
        }
    }
}
