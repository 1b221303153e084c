/*
 * Bidirectional map iterator that pairs the commons MapIterator entry access with the commons
 * OrderedIterator, not with this package's OrderedIterator of the same name.
 */
package collections;

import org.apache.commons.collections4.MapIterator;
import org.apache.commons.collections4.OrderedIterator;

public interface OrderedMapIterator extends MapIterator, OrderedIterator {
    @Override
    boolean hasPrevious();

    @Override
    Object next();

    @Override
    Object previous();

    @Override
    void remove();

    @Override
    Object getKey();

    @Override
    Object getValue();

    @Override
    Object setValue(Object obj);

    @Override
    boolean hasNext();
}
