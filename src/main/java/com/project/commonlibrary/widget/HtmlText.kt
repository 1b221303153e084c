/*
 * Renders an HTML string into a TextView so that text wrapped in custom openToClause and
 * openToPolicy tags becomes colored, clickable links. setClauseAlertValue parses the string with
 * ClauseTagHandler, which records where a custom tag opens. When the tag closes, the handler spans
 * the text in between with a click span and a color span. Each click span routes to the clause
 * callback or the policy callback held on HtmlText.
 */
package com.project.commonlibrary.widget

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.project.commonlibrary.R
import org.xml.sax.XMLReader

class HtmlText(private val textTv: TextView) {

    private var clauseAlertColor: Int = 0

    fun setClauseAlertValue(clauseAlertValue: String) {
        clauseAlertColor = textTv.resources.getColor(R.color.color_5a9eff)
        // The lambdas read openToClause and openToPolicy at click time, so the callbacks can be
        // set before or after this call.
        textTv.text = Html.fromHtml(clauseAlertValue, null, ClauseTagHandler(clauseAlertColor, {
            openToClause?.invoke()
        }, {
            openToPolicy?.invoke()
        }))
        textTv.isClickable = true
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        textTv.movementMethod = LinkMovementMethod.getInstance()
    }


    var openToClause: (() -> Unit)? = null

    var openToPolicy: (() -> Unit)? = null

    class ClauseTagHandler(val color: Int, private val clauseListener: () -> Unit, private val policyListener: () -> Unit): Html.TagHandler {
        /**
         * Both tags share this offset, so each closing tag spans back to the most recent opening
         * tag's position.
         */
        private var spanStart = 0
        private var spanEnd = 0

        private fun markStart(tag: String, output: Editable) {
            spanStart = output.length
        }

        private fun applySpan(tag: String, output: Editable) {
            spanEnd = output.length
            output.setSpan(ClickableClauseSpan(tag, clauseListener, policyListener), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            output.setSpan(ForegroundColorSpan(color), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
            //标签<openToClause></openToClause>
            if (tag.contains("openToClause", true)) {
                if (opening) {
                    markStart(tag, output)
                } else {
                    applySpan(tag, output)
                }
            }
            if (tag.contains("openToPolicy", true)) {
                if (opening) {
                    markStart(tag, output)
                } else {
                    applySpan(tag, output)
                }
            }
        }

        class ClickableClauseSpan(private val tag: String, private val clauseListener: () -> Unit, private val policyListener: () -> Unit): ClickableSpan(), View.OnClickListener {
            override fun onClick(v: View) {
                // Any tag other than openToPolicy, compared without regard to letter case, calls the
                // clause listener.
                if (tag.equals("openToPolicy", true)) {
                    policyListener()
                } else {
                    clauseListener()
                }
            }
        }
    }
}
