/*
 * Drops inserted text that matches the pattern's three character ranges or holds a char that the
 * validity check refuses; any other text passes unchanged.
 */
package com.project.commonlibrary.widget

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Matcher
import java.util.regex.Pattern

class EmojiInputFilter : InputFilter {

    private val emojiPattern = "[\uD83C\uDC00-\uD83C\uDFFF]|" +
            "[\uD83D\uDC00-\uD83D\uDFFF]|" +
            "[\u2600-\u27ff]"

    private val pattern: Pattern = Pattern.compile(emojiPattern, Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE)

    private fun isValidCodePoint(c: Int): Boolean {
        return c == 0x0 || c == 0x9 || c == 0xA || c == 0xD
                || c in 0x20..0xD7FF || c in 0xE000..0xFFFD
                || c in 0x10000..0x10FFFF
    }

    private fun containsInvalidChar(source: CharSequence): Boolean {
        for (i in 0 until source.length) {
            // Each UTF-16 char is checked alone, so any surrogate half fails every range and text
            // with characters outside the Basic Multilingual Plane is refused; NUL, tab, LF and CR
            // are the only values below 0x20 that pass.
            if (!isValidCodePoint(source[i].toInt())) {
                return true
            }
        }
        return false
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        val matcher: Matcher = pattern.matcher(source)
        return (if (matcher.find() || containsInvalidChar(source)) "" else null) ?: source
    }

}
