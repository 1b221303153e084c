/*
 * Mutable integer counter where += adds a signed delta.
 */
package app.counter

data class DeltaCounter(
    var count: Int = 0,
) {
    operator fun plusAssign(_other: Int) {
        count += _other
    }
}
