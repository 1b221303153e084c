/*
 * Singleton that sends clicks from registered views through one shared IndexedClickListener. Each
 * click is then routed to a callback stored under the view's id.
 */
package com.project.baselibrary.utils

import android.view.View
import app.clicklimit.IndexedClickListener

class EventClick private constructor() {

    companion object {
        val eventClick: EventClick by lazy { EventClick() }
    }

    private var currClickId: Int? = null

    private val mapEventClick: MutableMap<Int,(Boolean,Boolean)->Unit> by lazy { mutableMapOf() }

    private val intervalClick: IndexedClickListener by lazy {
        IndexedClickListener(this::clickView,5000)
    }


    /**
     * Status 0 marks the view as current and reports (true, true). Any other status reports false,
     * plus whether this view was the last one marked.
     */
    private fun clickView(status: Int, v: View) {
        val function = mapEventClick[v.id]
        if(status == 0){
            currClickId = v.id
            function?.invoke(true,true)
        }else{
            function?.invoke(false,currClickId == v.id)
        }
    }

    fun addSetViewClick( view : View,clickResult : (Boolean,Boolean)->Unit){
        view.setOnClickListener(intervalClick)
        // Registering two views with the same id overwrites the earlier callback.
        mapEventClick.put(view.id,clickResult)
    }

     fun clearView(view: View?) {
         view?.apply {
             mapEventClick.remove(this.id)
         }

    }

    fun resetTime(){
        intervalClick.lastClickTime = 0
    }
}
