/*
 * Contract for a collection that counts how many times each element occurs. The add, remove and
 * setCount overloads take an explicit count and return an int, and getCount reads the count back.
 * uniqueSet views the distinct elements, and entrySet pairs each element with its count through
 * BagEntry.
 */
package collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public interface Bag extends Collection {
    @Override
    int size();

    @Override
    Iterator<Object> iterator();

    @Override
    boolean containsAll(Collection obj);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    @Override
    boolean add(Object obj);

    int add(Object obj, int i);

    @Override
    boolean remove(Object obj);

    int remove(Object obj, int i);

    @Override
    boolean removeAll(Collection obj);

    @Override
    boolean retainAll(Collection collection);

    int setCount(Object obj, int i);

    int getCount(Object obj);

    Set<Object> uniqueSet();

    Set<BagEntry> entrySet();

    public interface BagEntry {
        Object getElement();

        int getCount();

        @Override
        boolean equals(Object obj);

        @Override
        int hashCode();
    }
}
