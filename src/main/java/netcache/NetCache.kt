package netcache

import io.reactivex.rxjava3.core.Observable

/** Fetches the data kept under a key from the network. */
abstract class NetCache<T : Any> {
    abstract fun get(key: String, cls: Class<*>): Observable<T>?
}
