package com.project.u3dmodule.provider

import android.app.Application
import android.view.ViewGroup

class U3DProvider private constructor() {

    companion object {

        var u3dViewInit = false

        /**
         * Built on first access only; SYNCHRONIZED lets one thread create it, and every caller
         * gets that same object.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { U3DProvider() }

        private fun resolveInstance(): U3DProvider {
            return lazyInstance.value
        }

        val instance: U3DProvider
            get() = resolveInstance()
    }

    fun u3dIsNull(): Boolean {
        return false
    }

    fun addU3DView(viewGroup: ViewGroup) {
    }

    fun onPause() {
    }

    fun onResume() {
    }

    fun onWindowFocusChanged(hasFocus: Boolean) {
    }

    fun initU3D(application: Application) {
    }
}
