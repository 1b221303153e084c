/*
 * Compound view that inflates the email registration verification layout straight into itself, so
 * its views become direct children of this LinearLayout; both constructors do the same inflation.
 */
package com.project.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.project.login.R

class EmailRegisterVerificationView : LinearLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.fragment_email_register_verification, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.fragment_email_register_verification, this)

    }

}
