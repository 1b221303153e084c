/*
 * Pull-to-refresh footer built on the library's classic footer; the code-only constructor swaps in
 * a project string for the no-more-data text.
 */
package com.project.chatmodule.ui.refresh

import android.content.Context
import android.util.AttributeSet
import com.project.chatmodule.R
import com.scwang.smart.refresh.footer.ClassicsFooter

internal class RefreshFooter : ClassicsFooter {

    constructor(context: Context) : super(context) {
        mTextNothing = context.getString(R.string.already_the_latest_message)
    }

    /**
     * Inflated from XML, this keeps the library's default no-more-data text.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
}
