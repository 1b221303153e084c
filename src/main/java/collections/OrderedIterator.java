/*
 * Iterator that can also step backwards, through hasPrevious and previous.
 */
package collections;

import java.util.Iterator;

public interface OrderedIterator extends Iterator {
    boolean hasPrevious();

    Object previous();
}
