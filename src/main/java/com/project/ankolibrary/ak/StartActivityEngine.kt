/*
 * Builds explicit intents whose extras come from (key, value) pairs, and starts them from a
 * context, an activity or a fragment, with or without a request code. Every start goes through
 * createIntent, which picks the putExtra overload from each value's runtime type. The vararg
 * versions have JVM names of their own because they compile to the same signature as the array
 * versions.
 */
package com.project.ankolibrary.ak

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Starts an activity with its extras given as (key, value) pairs, as an array or one by one.
 */
object StartActivityEngine {

    fun createIntent(ctx: Context, clazz: Class<out Any>, extrasData: Array<out Pair<String, Any?>>): Intent {
        val intent = Intent(ctx, clazz)
        for ((key, value) in extrasData) {
            // Order matters: Parcelable is tried before Serializable, so a value that is both goes
            // in as a Parcelable, and a String matches CharSequence. Null is cast to Serializable
            // to pick one overload. A value that matches no case throws.
            when (value) {
                null -> intent.putExtra(key, null as Serializable?)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is CharSequence -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("Intent extra $key has the unsupported type ${value.javaClass.name}")
            }
        }
        return intent
    }

    fun internalStartActivity(ctx: Context, activity: Class<out Activity>, extrasData: Array<out Pair<String, Any?>>) {
        ctx.startActivity(createIntent(ctx, activity, extrasData))
    }

    @JvmName("internalStartActivityOf")
    fun internalStartActivity(ctx: Context, activity: Class<out Activity>, vararg params: Pair<String, Any?>) {
        // The named argument passes the vararg array straight to the array version.
        internalStartActivity(ctx, activity, extrasData = params)
    }

    fun internalStartActivityForResult(act: Activity, activity: Class<out Activity>, requestCode: Int, extrasData: Array<out Pair<String, Any?>>) {
        act.startActivityForResult(createIntent(act, activity, extrasData), requestCode)
    }

    @JvmName("internalStartActivityForResultOf")
    fun internalStartActivityForResult(act: Activity, activity: Class<out Activity>, requestCode: Int, vararg params: Pair<String, Any?>) {
        internalStartActivityForResult(act, activity, requestCode, extrasData = params)
    }

    fun internalStartActivityForResult(fragment: Fragment, activity: Class<out Activity>, requestCode: Int, extrasData: Array<out Pair<String, Any?>>) {
        // requireContext throws when the fragment is not attached.
        fragment.startActivityForResult(createIntent(fragment.requireContext(), activity, extrasData), requestCode)
    }
}
