package app.rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The app's one event bus: each post reaches, on the main thread, every subscriber to its class.
 * Subscriptions are kept by owner, who drops them with unRegister; onDestroy drops them all.
 */
class EventBus private constructor() {
    private val subject = PublishSubject.create<Any>().toSerialized()
    private val subscriptions = HashMap<Any, CompositeDisposable>()

    fun post(event: Any) = subject.onNext(event)

    fun <T : Any> subscribe(owner: Any, type: Class<T>, consumer: LoggingConsumer<T>) {
        val disposable = subject.ofType(type).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer)
        synchronized(subscriptions) { subscriptions.getOrPut(owner) { CompositeDisposable() }.add(disposable) }
    }

    fun unRegister(owner: Any) {
        synchronized(subscriptions) { subscriptions.remove(owner) }?.dispose()
    }

    fun onDestroy() {
        synchronized(subscriptions) {
            subscriptions.values.forEach { it.dispose() }
            subscriptions.clear()
        }
    }

    companion object {
        private val instance = EventBus()

        @JvmStatic
        fun getInstance() = instance
    }
}
