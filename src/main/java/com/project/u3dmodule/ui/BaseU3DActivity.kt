/*
 * Forwards each subclass's pause, resume and window-focus events to the shared Unity player in
 * U3DProvider, always after the superclass handler has run.
 */
package com.project.u3dmodule.ui

import com.project.componentlibrary.base.CompBaseActivity
import com.project.u3dmodule.provider.U3DProvider

abstract class BaseU3DActivity : CompBaseActivity() {

    override fun onPause() {
        super.onPause()
        U3DProvider.instance.onPause()
    }

    override fun onResume() {
        super.onResume()
        U3DProvider.instance.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        U3DProvider.instance.onWindowFocusChanged(hasFocus)
    }
}
