/*
 * Password field that inflates a layout holding a clearable text input and an eye icon, and
 * switches the input between masked and plain text on each icon tap. Inflation happens first in
 * every constructor, and the XML placeholder attribute is then copied into the input's hint. The
 * password property reads and writes the input's text.
 */
package com.project.login.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.project.commonlibrary.widget.ClearEditText
import com.project.login.R
import app.clicklimit.viewOnClick

class PasswordView : FrameLayout {
    private var passwordInput: ClearEditText? = null
    private var showPasswordIcon: ImageView? = null
    /**
     * True means the next icon tap reveals the text; each tap flips it after switching the input
     * type.
     */
    private var passwordVisible = true

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
        // Must follow initView, because setPlaceholder writes to passwordInput, which is null
        // until the layout is inflated, and the hint would then be silently dropped.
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
            context.obtainStyledAttributes(attributeSet, R.styleable.PasswordView)
        // Walks only the attributes actually set in XML, so an absent placeholder leaves the
        // layout's own hint in place.
        for (i in 0 until array.indexCount) {
            when (array.getIndex(i)) {
                R.styleable.PasswordView_placeholder -> {
                    setPlaceholder(array.getText(array.getIndex(i)).toString())
                }
            }
        }
        // Returns the typed array to the framework once all values have been read.
        array.recycle()
    }

    private fun initView() {
        LayoutInflater.from(context)
            .inflate(R.layout.password_view, this)
        passwordInput = findViewById(R.id.password)
        passwordInput?.viewOnClick {  }
        showPasswordIcon = findViewById(R.id.pwd_show_iv)
        showPasswordIcon?.viewOnClick {

            val mImageView: ImageView = it as ImageView
            val editText = this.passwordInput?.text ?: ""
            if (passwordVisible) {
                this.passwordInput?.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                mImageView.setImageResource(R.mipmap.ic_m_open)
            } else {
                this.passwordInput?.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                mImageView.setImageResource(R.mipmap.ic_m_close)
            }
            // Putting the cursor back at the end after the input type changes, so typing continues
            // after the existing text, e.g. length 6 gives selection 6.
            this.passwordInput?.setSelection(editText.length)
            passwordVisible = !passwordVisible

        }
    }

    private fun setPlaceholder(text: String) {
        passwordInput?.hint = text
    }

    /**
     * Null when the input view was not found; setting null clears the field's text.
     */
    var password: String?
        get() = passwordInput?.text?.toString()
        set(text) {
            passwordInput?.setText(text)
        }
}
