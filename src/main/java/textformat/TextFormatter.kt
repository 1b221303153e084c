/*
 * Builds styled text for TextViews: a value with a smaller mark (¥ by default), a big value
 * followed by a smaller one, and a list of seat pairs laid out two per line. Each small part uses
 * 10sp converted to pixels through DensityUtils, in an exclusive span, so text inserted at its
 * edges is not shrunk.
 */
package textformat

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import app.util2.DensityUtils

object TextFormatter {

    /**
     * Shows [mark] followed by [value], with the mark drawn smaller.
     */
    fun setValueToTextView(
        textView: TextView,
        value: String,
        mark: String = "¥"
    ) {
        val textSize = DensityUtils.sp2px(textView.context, 10f)
        textView.text = applySizeSpan("${mark}$value", textSize, mark)
    }

    /**
     * Shows [startValue], [mark] and [endValue], with the mark drawn smaller.
     */
    fun setValueToTextView(
        textView: TextView,
        startValue: String,
        endValue: String,
        mark: String = "¥"
    ) {
        val textSize = DensityUtils.sp2px(textView.context, 10f)
        textView.text = applySizeSpan("${startValue}${mark}${endValue}", textSize, mark)
    }

    private fun applySizeSpan(ssb: String, textSize: Int, mark: String): SpannableString {
        val ss = SpannableString(ssb)

        // Only the first occurrence of mark is found, and the span covers just its first
        // character. If the mark is absent, the text is shown unstyled.
        val indexS = ssb.indexOf(mark)
        if (indexS >= 0) {
            val span = AbsoluteSizeSpan(textSize)
            ss.setSpan(span, indexS, indexS + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return ss
    }


    fun handlerTickerSeat(tickerSeat: String): String {
        // Entries are separated by ';' and each entry must be "a,b", because seat[1] is read. For
        // example, "3,5;3,6;4,1" gives "3排5座\t|\t3排6座\n4排1座": an even index is followed by a
        // tab-bar-tab separator and an odd index by a newline, and nothing follows the last entry.
        val ticker = tickerSeat.split(";")
        val sb = StringBuffer()
        val len = ticker.size
        ticker.forEachIndexed { index, s ->
            val seat = s.split(",")
            sb.append(seat[0] + "排" + seat[1] + "座")
            if (len > 0 && index < len - 1) {
                sb.append(if (index % 2 == 0) "\t|\t" else "\n")
            }
        }
        return sb.toString()
    }

    /**
     * The TextView only supplies the context for the size conversion, so the caller must set the
     * returned text itself.
     */
    fun setValueToTv(textView: TextView, bigValue: String, smallValue: String): SpannableString {
        val textSize = DensityUtils.sp2px(textView.context, 10f)
        val ss = SpannableString("$bigValue   $smallValue")

        // The span starts right after bigValue, so the three spaces are shrunk too. For "12" and
        // "kg", the text is "12   kg" and the span covers 2 to 7.
        val start = bigValue.length
        val span = AbsoluteSizeSpan(textSize)
        ss.setSpan(span, start, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }
}
