/*
 * Shows a full-screen share dialog with a transparent window background, built from the share
 * layout, and creates a QQShared for the given activity. The close button dismisses the dialog.
 * The WeChat, QQ and friend buttons have click handlers with empty bodies.
 */
package com.project.thirdloginlib.concrete

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clicklimit.viewOnClick
import com.project.thirdloginlib.R

class SharingDialog(content: String, filePath: String, context: Activity) : Dialog(context) {

    private lateinit var qqShared: QQShared

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_share, null)
        setContentView(view)

        // The back key can dismiss the dialog, but touching outside it cannot.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        // MATCH_PARENT in both directions together with the transparent background leaves the
        // inflated layout in charge of everything drawn on screen.
        var params = window?.attributes
        params?.gravity = Gravity.CENTER
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        qqShared = QQShared(context)

        findViewById<View>(R.id.close).viewOnClick {
            dismiss()
        }

        findViewById<View>(R.id.share_wx).viewOnClick {

        }

        findViewById<View>(R.id.share_qq).viewOnClick {

        }

        findViewById<View>(R.id.share_friend).viewOnClick {

        }


    }
}
