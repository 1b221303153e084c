/*
 * Pull-to-refresh header built on the library's classic header; only when built in code does it
 * replace the refresh-finished text.
 */
package com.project.chatmodule.ui.refresh

import android.content.Context
import android.util.AttributeSet
import com.project.chatmodule.R
import com.scwang.smart.refresh.header.ClassicsHeader

internal class RefreshHeader : ClassicsHeader {

    constructor(context: Context) : super(context) {
        //修改刷新完成提示文字
        mTextFinish = context.getString(R.string.header_finish)
    }

    /**
     * The XML path leaves the finished text at the library default.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    )
}
