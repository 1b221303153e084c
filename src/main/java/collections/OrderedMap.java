package collections;

/**
 * Map with first, last, next and previous key navigation.
 */
public interface OrderedMap extends IterableMap {
    Object firstKey();

    Object lastKey();

    Object nextKey(Object obj);

    Object previousKey(Object obj);

    @Override
    MapIterator mapIterator();

    OrderedMapIterator orderedMapIterator();
}
