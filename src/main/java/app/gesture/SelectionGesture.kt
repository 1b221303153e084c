/*
 * Wraps an Int as a gesture kind with two named values, both taken from SelectionGestureTypes.
 */
package app.gesture

@JvmInline
value class SelectionGesture internal constructor(private val value: Int) {
    companion object {
        val LongPress: SelectionGesture get() = SelectionGestureTypes.LongPress
        val TextHandleMove: SelectionGesture get() = SelectionGestureTypes.TextHandleMove
        fun values(): List<SelectionGesture> = listOf(LongPress, TextHandleMove)
    }

    /**
     * Compares by the wrapped value, so any value other than the two named ones prints as Invalid.
     */
    override fun toString(): String = when (this) {
        LongPress -> "LongPress"
        TextHandleMove -> "TextHandleMove"
        else -> "Invalid"
    }
}
