/*
 * Password field that uses view binding on its inflated layout and toggles the edit text between
 * masked and plain text when the eye icon is tapped, swapping the icon image each time. Inflation
 * and binding come first in every constructor so that the XML hint attribute can then be written
 * to the bound edit text. getPassword and setPassword read and write that text.
 */
package com.project.login.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.project.login.R
import com.project.login.databinding.PasswordViewTwoBinding
import app.clicklimit.viewOnClick

class PasswordViewTwo : RelativeLayout {
    /**
     * Assigned once in initView; null only before inflation, which makes every access null-safe.
     */
    private var binding: PasswordViewTwoBinding? = null
    /**
     * True means the next tap shows the text; it flips on every tap, even when the edit text is
     * missing.
     */
    private var passwordVisible = true

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
        // Placed after initView so the binding exists when the hint is applied; otherwise
        // setPlaceholder would find nothing to write to.
        applyStyledAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
        applyStyledAttributes(attrs)
    }

    private fun applyStyledAttributes(attributeSet: AttributeSet) {
        val array =
            context.obtainStyledAttributes(attributeSet, R.styleable.PasswordViewTwo)
        // Only attributes present in XML are visited, so without a hint attribute the layout's own
        // hint stays.
        for (i in 0 until array.indexCount) {
            when (array.getIndex(i)) {
                R.styleable.PasswordViewTwo_hint -> {
                    setPlaceholder(array.getText(array.getIndex(i)).toString())
                }
            }
        }
        // Frees the typed array after the hint has been read.
        array.recycle()
    }

    private fun initView() {
        binding = PasswordViewTwoBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.password_view_two, this)
        )
        binding?.pwdEditText?.viewOnClick { }
        binding?.pwdEditText?.setDarkDrawable()
        binding?.showPwdIcon?.viewOnClick {
            val mImageView: ImageView = it as ImageView
            val pwdEditText = this.binding?.pwdEditText
            // When the binding has no edit text, neither the input type nor the icon changes.
            if (pwdEditText != null) {
                val editText = pwdEditText.text ?: ""
                if (passwordVisible) {
                    pwdEditText.inputType = InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    mImageView.setImageResource(R.mipmap.ic_m_open_b)
                } else {
                    pwdEditText.inputType = InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_PASSWORD
                    mImageView.setImageResource(R.mipmap.ic_m_close_b)
                }
                // Moves the cursor to the end of the current text after the input type changes,
                // e.g. text "abc" gives selection 3.
                pwdEditText.setSelection(editText.length)
            }
            passwordVisible = !passwordVisible
        }
    }

    private fun setPlaceholder(text: String) {
        binding?.pwdEditText?.hint = text
    }

    /**
     * Returns null when the binding or its text is missing, otherwise the typed characters.
     */
    fun getPassword() = binding?.pwdEditText?.text?.toString()

    fun setPassword(text: String) {
        binding?.pwdEditText?.setText(text)
    }
}
