/*
 * Dispatches events to annotated methods of registered objects. It keeps each subscriber with its
 * one-argument @Subscribe methods; registering an object again replaces its list. postEvent copies
 * the matching methods under the lock, then calls them outside it, highest priority first, on the
 * main thread, an io thread or the posting thread.
 */
package com.project.eventbuslibrary

import annotations.Subscribe
import app.event.SubscriberMethod
import com.project.eventbuslibrary.ktanno.ThreadModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A bus of annotated methods: registerEvent finds an object's @Subscribe methods, and postEvent
 * calls those whose argument type takes the event, higher priority first, on their thread.
 */
object RxNewBus {
    private val subscribers = LinkedHashMap<Any, List<SubscriberMethod>>()

    fun registerEvent(subscriber: Any) {
        // Class.methods gives public methods, inherited ones included; annotated methods without
        // exactly one parameter are skipped.
        val methods = subscriber.javaClass.methods.mapNotNull { method ->
            val subscribe = method.getAnnotation(Subscribe::class.java)
            if (subscribe == null || method.parameterTypes.size != 1) null
            else SubscriberMethod(method, method.parameterTypes[0], subscribe.priority, subscribe.threadModel)
        }
        synchronized(subscribers) { subscribers[subscriber] = methods }
    }

    fun unRegisterEvent(subscriber: Any) {
        synchronized(subscribers) { subscribers.remove(subscriber) }
    }

    fun postEvent(event: Any) {
        // Copying under the lock lets handlers register or unregister while being called, without
        // changing the map mid-iteration.
        val targets = synchronized(subscribers) {
            subscribers.flatMap { (subscriber, methods) ->
                methods.filter { it.argType.isInstance(event) }.map { subscriber to it }
            }
        }
        // The sort is stable, so equal priorities keep registration order: priorities 5, 0, 5 run
        // as the first 5, the second 5, then 0.
        targets.sortedByDescending { it.second.priority }.forEach { (subscriber, method) ->
            val call = Runnable { method.method.invoke(subscriber, event) }
            when (method.threadModel) {
                ThreadModel.MAIN -> AndroidSchedulers.mainThread().scheduleDirect(call)
                ThreadModel.BACKGROUND -> Schedulers.io().scheduleDirect(call)
                ThreadModel.CURRENT -> call.run()
            }
        }
    }
}
