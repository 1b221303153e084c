/*
 * Lazy singleton that sets one shared IndexedClickListener on each registered view and sends its
 * indexed clicks to callbacks stored by view id.
 */
package com.project.obexclientbase.main

import android.view.View
import app.clicklimit.IndexedClickListener

class EventClick private constructor() {
    companion object {
        private val eventClickLazy = lazy {
            EventClick()
        }

        val eventClick: EventClick
            get() = eventClickLazy.value
    }

    private val intervalClick =
        lazy { IndexedClickListener(::clickView, 10000) }
    /**
     * Keyed by view id, so registering a second view with the same id replaces the earlier
     * callback.
     */
    private val clickListeners = lazy { LinkedHashMap<Int, (first: Boolean, second: Boolean) -> Unit>() }
    private var lastClickedId: Int? = null

    private fun getIntervalClick(): IndexedClickListener {
        return intervalClick.value
    }

    private fun getClickListeners(): MutableMap<Int, (first: Boolean, second: Boolean) -> Unit> {
        return clickListeners.value
    }

    fun addSetViewClick(view: View, clickResult: (first: Boolean, second: Boolean) -> Unit) {
        view.setOnClickListener(getIntervalClick())
        getClickListeners()[view.id] = clickResult
    }

    /**
     * Index 0 records this view as last clicked and passes (true, true); other indices pass false
     * plus whether this id matches the recorded one, which is false before any index-0 click.
     */
    private fun clickView(index: Int, view: View) {
        val consumer = getClickListeners()[view.id]
        if (index == 0) {
            lastClickedId = view.id
            consumer?.invoke(true, true)
            return
        }
        consumer?.invoke(false, lastClickedId != null && lastClickedId == view.id)
    }

    fun clearView(view: View?) {
        getClickListeners().remove(view?.id)
    }

    fun resetTime() {
        getIntervalClick().lastClickTime = 0L
    }
}
