/*
 * Walks the map's keys in chain order: each key's value supplies the next key through its next
 * field, and iteration stops once as many keys have been returned as the map holds.
 */
package app.collections

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal open class PersistentMapIterator(
    private var next: Any?,
    internal val map: Map<Any?, BasePresenter2>
) : Iterator<Any?> {

    internal var index: Int = 0

    override fun hasNext(): Boolean = index < map.size

    override fun next(): Any? {
        checkHasNext()
        return next.also { key ->
            index++
            val element = map[key] ?: throw ConcurrentModificationException("Hash code of an element (${key}) has changed after it was added to the persistent set.")
            next = element.next
        }
    }

    private fun checkHasNext() {
        if (!hasNext())
            throw NoSuchElementException()
    }
}
