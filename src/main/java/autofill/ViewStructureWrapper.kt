/*
 * Passes each call straight through to the matching android.view.ViewStructure method and adds no
 * logic of its own.
 */
package autofill

import android.view.ViewStructure

object ViewStructureWrapper {

    fun setId(structure: ViewStructure, id: Int, packageName: String?, typeName: String?, entryName: String?) {
        structure.setId(id, packageName, typeName, entryName)
    }

    fun setDimens(structure: ViewStructure, left: Int, top: Int, scrollX: Int, scrollY: Int, width: Int, height: Int) {
        structure.setDimens(left, top, scrollX, scrollY, width, height)
    }

    fun newChild(structure: ViewStructure, index: Int): ViewStructure? {
        return structure.newChild(index)
    }

    /**
     * Returns the index of the first of the added children, which callers can then pass to
     * newChild.
     */
    fun addChildCount(structure: ViewStructure, childCount: Int): Int {
        return structure.addChildCount(childCount)
    }
}
