/*
 * Registers an object with RxNewBus, posts ObjectBox events and checks which @Subscribe methods
 * receive them, and when. The priority-1 method that takes Any runs during postEvent. The MAIN
 * method runs only once the main looper runs. The method without the annotation never runs, and no
 * method runs after unregistering.
 */
package com.project.eventbuslibrary

import android.os.Looper
import annotations.Subscribe
import app.rx.ObjectBox
import com.project.eventbuslibrary.ktanno.ThreadModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RxNewBusTest {
    class Subscriber {
        val seen = mutableListOf<String>()

        @Subscribe(threadModel = ThreadModel.MAIN)
        fun onBox(event: ObjectBox) {
            seen.add("main:" + event.value)
        }

        @Subscribe(priority = 1)
        fun first(event: Any) {
            seen.add("any")
        }

        fun notSubscribed(event: ObjectBox) {
            seen.add("not subscribed")
        }
    }

    @Test
    fun postReachesTheSubscribeMethodsOfRegisteredObjectsOnly() {
        val subscriber = Subscriber()
        RxNewBus.registerEvent(subscriber)
        RxNewBus.postEvent(ObjectBox("update"))
        // Before the looper runs, only the Any method has fired.
        assertEquals(listOf("any"), subscriber.seen)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("any", "main:update"), subscriber.seen)

        RxNewBus.unRegisterEvent(subscriber)
        RxNewBus.postEvent(ObjectBox("reset"))
        shadowOf(Looper.getMainLooper()).idle()
        // Still two entries: neither method saw the "reset" event.
        assertEquals(2, subscriber.seen.size)
    }
}
