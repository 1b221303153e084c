/*
 * Wraps a Kotlin lambda as a LiveData Observer, forwarding each changed value.
 */
package com.project.home

import androidx.lifecycle.Observer

class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {

    override fun onChanged(t: T) {
        function(t)
    }

}
