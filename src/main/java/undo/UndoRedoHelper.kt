package undo

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Undo and redo for an EditText: every change of its text is kept, from the default text on, and undo and
 * redo step back and forth through them.
 */
class UndoRedoHelper(private val editText: EditText) {
    private val history = mutableListOf("")
    private var position = 0
    private var restoring = false

    init {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (restoring || s.toString() == history[position]) return
                // a change made after an undo drops the changes that were undone
                history.subList(position + 1, history.size).clear()
                history.add(s.toString())
                position = history.lastIndex
            }
        })
    }

    /** The text the history starts from; it is shown. */
    fun setDefaultText(text: String?) {
        history.clear()
        history.add(text.orEmpty())
        position = 0
        restore()
    }

    fun undo() {
        if (position > 0) {
            position--
            restore()
        }
    }

    fun redo() {
        if (position < history.lastIndex) {
            position++
            restore()
        }
    }

    private fun restore() {
        restoring = true
        editText.setText(history[position])
        editText.setSelection(editText.length())
        restoring = false
    }
}
