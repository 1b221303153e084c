package com.project.commonlibrary.widget

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Matcher
import java.util.regex.Pattern

class AlnumInputFilter(allowUppercase: Boolean = false): InputFilter {

    private val pattern: String
    private val compiledPattern: Pattern?
    init {
        pattern = if (allowUppercase)
            "[^a-zA-Z0-9\u4e00-\u9fa5]"
        else "[^a-z0-9\u4e00-\u9fa5]"
        compiledPattern = Pattern.compile(pattern)
    }
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val m: Matcher = compiledPattern!!.matcher(source)
        // A single disallowed character drops the whole insertion, so pasting "ab#c" inserts
        // nothing.
        return if (m.find()) "" else source
    }
}
