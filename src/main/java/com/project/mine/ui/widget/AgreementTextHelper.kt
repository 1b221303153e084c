/*
 * Renders an HTML string resource into a TextView, turning two custom tags, openToClause and
 * openToPolicy, into tappable coloured links. setValue and setValueTwo differ only in the colour
 * and string resource they use. Each parses through ClauseTagHandler and then sets
 * LinkMovementMethod, without which taps on the ClickableSpan are not delivered. A tap opens the
 * login route with a type and URL that depend on which tag wrapped the text.
 */
package com.project.mine.ui.widget

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.project.mine.R
import com.alibaba.android.arouter.launcher.ARouter
import org.xml.sax.XMLReader

class AgreementTextHelper(private val textView: TextView) {


    /**
     * Assigned before each parse because its value is passed into the ClauseTagHandler
     * constructor.
     */
    private var color = 0
    fun setValue() {
        color = textView.resources.getColor(R.color.color_f1f0fb)
        val title = textView.resources.getString(R.string.html_cp_title)//格式化后的内容
        textView.text = Html.fromHtml(title, null,
            ClauseTagHandler(color)
        )
        textView.isClickable = true
        textView.movementMethod =
            LinkMovementMethod.getInstance()
    }


    fun setValueTwo() {
        color = textView.resources.getColor(R.color.bar_grey)
        val title = textView.resources.getString(R.string.html_cp_title2)//格式化后的内容
        textView.text = Html.fromHtml(title, null,
            ClauseTagHandler(color)
        )
        textView.isClickable = true
        textView.movementMethod =
            LinkMovementMethod.getInstance()
    }


    class ClauseTagHandler(val color: Int) : Html.TagHandler {

        /**
         * Both tags share these indices. An opening tag overwrites startIndex, so the tags cannot
         * nest.
         */
        private var startIndex = 0
        private var endIndex = 0

        override fun handleTag(
            opening: Boolean,
            tag: String,
            output: Editable,
            xmlReader: XMLReader
        ) {

            // Matching ignores case. The opening tag records where the linked text begins, and the
            // closing tag spans whatever the parser appended in between.
            if (tag.equals("openToClause", true)) {
                if (opening) {
                    recordStart(tag, output)
                } else {
                    applySpan(tag, output)
                }
            }
            if (tag.equals("openToPolicy", true)) {
                if (opening) {
                    recordStart(tag, output)
                } else {
                    applySpan(tag, output)
                }
            }

        }

        private fun applySpan(s: String, editable: Editable) {
            endIndex = editable.length
            // Example: if 10 characters come before the tag and it wraps 4, both spans cover 10 to
            // 14, and text inserted at either edge is not included.
            editable.setSpan(ClauseLinkSpan(s), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //用于改变两个span之间字体的颜色使用
            editable.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        private fun recordStart(s: String, editable: Editable) {
            startIndex = editable.length
        }

        class ClauseLinkSpan(private var tag: String) : ClickableSpan(), View.OnClickListener {
            override fun onClick(v: View) {
                // A policy tap sends type 9 with a remote page. Any other tag sends type 8 with a
                // bundled asset page. Both take their title from commonlibrary strings.
                if (tag.equals("openToPolicy", true)) {
                    ARouter.getInstance().build("/login/LoginActivity")
                        .withInt("type", 9)
                        .withString("url", "http://policy.example/policy.html")
                        .withString("title", v.context.getString(com.project.commonlibrary.R.string.user_policy_title))
                        .navigation()
                } else {
                    ARouter.getInstance().build("/login/LoginActivity")
                        .withInt("type", 8)
                        .withString("url", "file:////android_asset/clause.html")
                        .withString("title", v.context.getString(com.project.commonlibrary.R.string.user_clause_title))
                        .navigation()
                }

            }

        }
    }
}
