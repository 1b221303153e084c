/*
 * Iterable map with first and last keys, stepping from a given key to its neighbours, and an
 * ordered map iterator.
 */
package collections;

import org.apache.commons.collections4.IterableMap;
import org.apache.commons.collections4.MapIterator;

public interface OrderedMap extends IterableMap {
    Object firstKey();

    Object lastKey();

    Object nextKey(Object obj);

    Object previousKey(Object obj);

    @Override
    MapIterator mapIterator();

    OrderedMapIterator orderedMapIterator();
}
