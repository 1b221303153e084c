/*
 * Combines the commons BidiMap two-way lookup with this package's OrderedMap key ordering.
 * inverseOrderedBidiMap gives the value-to-key view typed as ordered, while the inherited
 * inverseBidiMap returns only the plain BidiMap type. Values are declared as a Set.
 */
package collections;

import org.apache.commons.collections4.BidiMap;
import org.apache.commons.collections4.MapIterator;

import java.util.Set;

public interface OrderedBidiMap extends BidiMap, OrderedMap {
    OrderedBidiMap inverseOrderedBidiMap();

    @Override
    OrderedMapIterator orderedMapIterator();

    @Override
    Object nextKey(Object obj);

    @Override
    Object previousKey(Object obj);

    @Override
    MapIterator mapIterator();

    @Override
    Object firstKey();

    @Override
    Object lastKey();

    @Override
    Object getKey(Object obj);

    @Override
    Object removeValue(Object obj);

    @Override
    Object put(Object obj, Object obj2);

    @Override
    Set values();

    @Override
    BidiMap inverseBidiMap();
}
