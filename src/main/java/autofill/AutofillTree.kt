/*
 * Keeps nodes keyed by id and hands a filled value to that node's callback. It returns null when
 * the id is unregistered or the node has no callback.
 */
package autofill

class AutofillTree {
    val children: MutableMap<Int, AutofillNode> =
        mutableMapOf()

    operator fun plusAssign(autofillNode: AutofillNode) {
        children[autofillNode.id] = autofillNode
    }

    fun performAutofill(id: Int, value: String): Unit? {
        val onFill = children[id]?.onFill ?: return null
        return onFill.invoke(value)
    }
}
