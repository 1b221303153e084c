/*
 * Keeps one UnityPlayer for the whole app, moves it into whichever ViewGroup asks for it, and
 * forwards pause, resume and focus events to it. The player is created by initU3D or on the first
 * addU3DView. Until then the lifecycle calls do nothing.
 */
package com.project.u3dmodule.provider

import android.app.Application
import android.view.ViewGroup
import com.unity3d.player.UnityPlayer

class U3DProvider private constructor() {

    companion object {

        var u3dViewInit = false

        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { U3DProvider() }

        private fun resolveInstance(): U3DProvider {
            return lazyInstance.value
        }

        val instance: U3DProvider
            get() = resolveInstance()
    }

    // the one Unity player, handed from screen to screen
    private var player: UnityPlayer? = null

    fun u3dIsNull(): Boolean {
        return false
    }

    fun addU3DView(viewGroup: ViewGroup) {
        val view = player ?: UnityPlayer(viewGroup.context.applicationContext).also { player = it }
        (view.parent as? ViewGroup)?.removeView(view)
        viewGroup.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun onPause() {
        player?.pause()
    }

    fun onResume() {
        player?.resume()
    }

    fun onWindowFocusChanged(hasFocus: Boolean) {
        player?.windowFocusChanged(hasFocus)
    }

    fun initU3D(application: Application) {
        player = UnityPlayer(application)
    }
}
