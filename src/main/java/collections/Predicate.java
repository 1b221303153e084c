/*
 * Single-method test of whether the given object satisfies a condition.
 */
package collections;

public interface Predicate {
    boolean evaluate(Object obj);
}
