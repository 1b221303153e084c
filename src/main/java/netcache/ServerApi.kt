package netcache

import android.content.Context
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable

/**
 * Network first, with the last answer kept as a fallback: each answer is stored under its key,
 * and when the network fails the stored one is given instead, if there is one.
 */
class ServerApi private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("net_cache", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun <T : Any> net(key: String, cls: Class<T>, netCache: NetCache<T>): Observable<T> {
        val network = netCache.get(key, cls) ?: Observable.empty()
        return network.doOnNext { prefs.edit().putString(key, gson.toJson(it)).apply() }
            .onErrorResumeNext { e ->
                val stored = prefs.getString(key, null)
                if (stored == null) Observable.error(e) else Observable.just(gson.fromJson(stored, cls))
            }
    }

    companion object {
        @Volatile
        private var instance: ServerApi? = null

        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance ?: ServerApi(context.applicationContext).also { instance = it }
        }
    }
}
