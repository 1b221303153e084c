/*
 * Makes the Application a ViewModelStoreOwner, so ViewModels requested through
 * getAppViewModelProvider are held in the application's viewModelStore instead of an activity's
 * and survive activity and fragment changes. The provider pairs that store with one
 * AndroidViewModelFactory, cached on the first request.
 */
package com.project.baselibrary.base

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 活动的时候用这个，其他时候，提升VM的生命周期
 */
open class BaseApplication : Application(),ViewModelStoreOwner {
    private var appViewModelStore: ViewModelStore? = null

    private var mFactory: ViewModelProvider.Factory? = null

    override val viewModelStore = ViewModelStore()

    /**
     * Throws when the activity has no application yet, that is, before its onCreate.
     */
    private fun Activity.checkApplication(): Application {
        return application
            ?: throw IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.")
    }

    private fun getAppFactory(activity: Activity): ViewModelProvider.Factory? {
        val application = activity.checkApplication()
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        }
        return mFactory
    }

    fun getAppViewModelProvider(activity: Activity): ViewModelProvider {
        // Goes through the activity's applicationContext, so the store and cached factory used are
        // those of the running application instance.
        return ViewModelProvider((activity.applicationContext as BaseApplication), (activity.applicationContext as BaseApplication).getAppFactory(activity)!!)
    }

    override fun onCreate() {
        super.onCreate()
        //vm生命周期
        appViewModelStore = ViewModelStore()
    }
}
