/*
 * Colors every occurrence of a keyword inside a text. The keyword is escaped so it matches
 * literally, a pattern is compiled from it, and each match gets a foreground color span.
 */
package app.util2

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern

object SearchHighlighter {
    private fun escapeRegex(keyword: String): String {
        var regexKey = keyword
        if (!TextUtils.isEmpty(keyword)) {
            // The backslash is handled first so that escapes added for later characters are not
            // escaped again; "a.b" becomes "a\.b".
            val regex = arrayOf("\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|")
            for (item in regex) {
                if (regexKey.contains(item)) {
                    regexKey = regexKey.replace(item, "\\$item")
                }
            }
        }
        return regexKey
    }
    
    fun matcherSearchTitle(color: Int, text: String, keyword: String, ignoreCase: Boolean = true): SpannableString {
        val spanString = SpannableString(text)
        val regexKey = escapeRegex(keyword)
        val regexText = escapeRegex(text)
        // Acts as a cheap gate: when the escaped keyword does not occur in the escaped text, the
        // text is returned without spans.
        val contains = regexText.contains(regexKey, ignoreCase)
        if (contains) {
            // An empty keyword passes the contains check, so this test is what stops it from
            // matching at every position.
            if (!TextUtils.isEmpty(regexKey)) {
                try {
                    val pattern: Pattern =
                        if (ignoreCase) Pattern.compile(regexKey, Pattern.CASE_INSENSITIVE)
                        else Pattern.compile(regexKey)
                    val matcher = pattern.matcher(spanString)
                    while (matcher.find()) {
                        val start = matcher.start()
                        val end = matcher.end()
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a match
                        // uncolored.
                        spanString.setSpan(
                            ForegroundColorSpan(color),
                            start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } catch (e: Exception) {
                    // Spans added before the failure stay on the returned text.
                    e.printStackTrace()
                }
            }
        }
        return spanString
    }
}
