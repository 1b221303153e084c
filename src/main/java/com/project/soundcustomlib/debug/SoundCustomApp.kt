/*
 * Application class whose onCreate only runs the BaseApplication startup.
 */
package com.project.soundcustomlib.debug

import com.project.baselibrary.base.BaseApplication

class SoundCustomApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()

    }
}
