/*
 * Renders an HTML string resource into the wrapped TextView and turns the text inside the custom
 * tags openToClause and openToPolicy into coloured, tappable spans that open LoginActivity. Each
 * public setter picks a colour and a string resource, parses the string with Html.fromHtml using a
 * new ClauseTagHandler, and then enables clicking with LinkMovementMethod. The handler stores the
 * text offset when a tag opens and applies both spans when it closes. Because one start offset is
 * shared, these tags must not be nested inside each other.
 */
package com.project.login.widget

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.login.R
import com.project.login.activity.LoginActivity
import org.xml.sax.XMLReader

class ClauseTextHelper(private val textTv: TextView) {

    private var textColor = 0


    fun setClauseAlertValue() {

        textColor = textTv.resources.getColor(R.color.color_599cfc)

        val htmlText = textTv.resources.getString(R.string.Message_info)

        // A fresh handler per call keeps offsets from an earlier parse from leaking into this one.
        textTv.text = Html.fromHtml(htmlText, null, ClauseTagHandler(textColor))

        textTv.isClickable = true

        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod. Without it
        // the clause links would be inert.
        textTv.movementMethod= LinkMovementMethod.getInstance()

    }


    fun setValue() {

        textColor = textTv.resources.getColor(R.color.color_f1f0fb)

        val htmlText = textTv.resources.getString(R.string.html_cp_title)

        textTv.text = Html.fromHtml(htmlText, null, ClauseTagHandler(textColor))

        textTv.isClickable = true

        textTv.movementMethod = LinkMovementMethod.getInstance()

    }

    fun setValueTwo() {

        textColor = textTv.resources.getColor(R.color.colorPrimary)

        val htmlText = textTv.resources.getString(R.string.html_cp_title2)

        textTv.text = Html.fromHtml(htmlText, null, ClauseTagHandler(textColor))

        textTv.isClickable = true

        textTv.movementMethod = LinkMovementMethod.getInstance()

    }

    class ClauseTagHandler(val color: Int) : Html.TagHandler {

        private var startIndex = 0

        private var endIndex = 0

        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {

            // Tag names are matched case-insensitively. Any other tag passed to this handler is
            // ignored.
            if (tag.equals("openToClause", true)){
                if (opening){
                    markStart(tag, output)
                }else{
                    applySpan(tag, output)
                }
            }

            if (tag.equals("openToPolicy", true)){
                if (opening){
                    markStart(tag, output)
                }else{
                    applySpan(tag, output)
                }
            }
        }

        private fun markStart(tag: String, output: Editable){
            // The current output length is where the tag's inner text will begin. For example,
            // "Read <openToClause>terms</openToClause>" gives a start of 5.
            startIndex = output.length
        }

        private fun applySpan(tag: String, output: Editable){

            // At the closing tag the inner text has already been appended, so in the example above
            // the end is 10 and the spans cover "terms".
            endIndex = output.length

            // The span keeps the tag name so a tap can choose its destination. EXCLUSIVE_EXCLUSIVE
            // keeps text typed at either edge out of the span.
            output.setSpan(ClauseClickSpan(tag), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            output.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        class ClauseClickSpan(private val tag: String): ClickableSpan(), View.OnClickListener{

            override fun onClick(v: View) {


                try {
                    // Any tag other than openToPolicy, which here means openToClause, falls
                    // through to the else branch.
                    if (tag.equals("openToPolicy", true)){

                        // The policy opens with type 9 and a remote page URL.
                        StartActivityEngine.internalStartActivity(v.context, LoginActivity::class.java, arrayOf("type" to 9 , "url" to "http://policy.example/policy.html" , "title" to v.context.getString(com.project.commonlibrary.R.string.user_policy_title)))

                    }else{

                        // The clause opens with type 8 and a page bundled in the app assets.
                        StartActivityEngine.internalStartActivity(v.context, LoginActivity::class.java, arrayOf("type" to 8 , "url" to "file:////android_asset/clause.html" , "title" to v.context.getString(com.project.commonlibrary.R.string.user_clause_title)))

                    }
                }catch (e:Exception){
                    // A failure to start the screen is only logged, so a tap never crashes the
                    // view.
                    e.printStackTrace()
                }

            }
        }

    }
}
