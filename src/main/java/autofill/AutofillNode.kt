/*
 * Describes one autofillable element: the autofill types it accepts, optional bounds and the
 * callback that receives a filled value. Each instance takes its id from a shared counter in the
 * companion, while equals and hashCode use only the three constructor properties, so nodes with
 * different ids can still compare equal.
 */
package autofill

import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.geometry.Rect

class AutofillNode(
    val autofillTypes: List<AutofillType> = emptyList(),
    var boundingBox: Rect? = null,
    val onFill: ((String) -> Unit)?,
) {
    val id = IdGenerator.nextId()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutofillNode) return false

        if (autofillTypes != other.autofillTypes) return false
        if (boundingBox != other.boundingBox) return false
        if (onFill != other.onFill) return false

        return true
    }

    override fun hashCode(): Int {
        var result = autofillTypes.hashCode()
        result = 31 * result + (boundingBox?.hashCode() ?: 0)
        result = 31 * result + (onFill?.hashCode() ?: 0)
        return result
    }

    companion object IdGenerator {
        private var idCounter = 0

        private fun nextId(): Int {
            synchronized(this) {
                // Pre-increment makes the first id 1, and the lock stops two threads from getting
                // the same id.
                return ++idCounter
            }
        }
    }
}
