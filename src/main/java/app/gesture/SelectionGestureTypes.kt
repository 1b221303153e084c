package app.gesture

/** The two selection gestures that SelectionGesture names. */
internal object SelectionGestureTypes {
    val LongPress = SelectionGesture(0)
    val TextHandleMove = SelectionGesture(1)
}
