/*
 * View contract for loading and toast feedback, plus a lifecycle provider and an optional context.
 */
package com.project.baselibrary.base

import android.content.Context
import com.trello.rxlifecycle4.LifecycleProvider

interface IBaseView {

    fun showLoading()

    fun closeLoading()

    fun showToast(msg: String?)

    val lifecycleProvider: LifecycleProvider<*>

    val viewContext: Context?
}
