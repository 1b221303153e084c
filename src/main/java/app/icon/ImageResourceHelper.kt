package app.icon

import android.content.Context
import android.widget.ImageView

/**
 * 图片赋值类
 *
 */
object ImageResourceHelper {

    /**
     * Resolves the default content icon resource ID (mipmap).
     */
    private fun resolveDefaultIconId(context: Context): Int =
        context.resources.getIdentifier("ic_content_default", "mipmap", context.packageName)

    /**
     * Resolves the menu icon resource ID (mipmap), with optional selected suffix.
     * Pattern: "ic_menu_{menuId}" or "ic_menu_{menuId}_s" when selected.
     */
    private fun resolveMenuIconId(context: Context, menuId: Int, selected: Boolean): Int {
        // For example, menu 3 resolves to "ic_menu_3_s" when selected and to "ic_menu_3" when not.
        val baseName = "ic_menu_$menuId"
        val resourceName = if (selected) "${baseName}_s" else baseName
        // getIdentifier returns 0 when no mipmap of that name exists, and applyImageResource
        // relies on that 0 to choose the default.
        return context.resources.getIdentifier(resourceName, "mipmap", context.packageName)
    }

    /**
     * Resolves a role icon resource ID (mipmap).
     * Pattern: "r_{roleId}_{stateId}"
     */
    private fun resolveRoleIconId(context: Context, roleId: Int, stateId: Int): Int {
        // For example, role 2 in state 5 resolves to "r_2_5". A missing icon gives 0.
        val resourceName = "r_${roleId}_$stateId"
        return context.resources.getIdentifier(resourceName, "mipmap", context.packageName)
    }

    /**
     * Resolves the sub-menu icon resource ID (mipmap), with optional selected suffix.
     * Pattern: "ic_menu_sub_{subId}" or "ic_menu_sub_{subId}_s" when selected.
     */
    private fun resolveSubMenuIconId(context: Context, subId: Int, selected: Boolean): Int {
        // For example, sub-menu 7 resolves to "ic_menu_sub_7_s" when selected and to
        // "ic_menu_sub_7" when not.
        val baseName = "ic_menu_sub_$subId"
        val resourceName = if (selected) "${baseName}_s" else baseName
        return context.resources.getIdentifier(resourceName, "mipmap", context.packageName)
    }

    /**
     * Sets the image resource on the given ImageView, falling back to the default
     * icon (ic_content_default) when the resolved ID is 0 (not found).
     */
    private fun applyImageResource(imageResourceId: Int, targetView: ImageView) {
        // If ic_content_default is missing too, finalId stays 0 and the view is left without a
        // drawable.
        val finalId = if (imageResourceId == 0) {
            resolveDefaultIconId(targetView.context)
        } else {
            imageResourceId
        }
        targetView.setImageResource(finalId)
    }

    /**
     * Loads the menu icon onto the given ImageView by menu ID.
     *
     * @param targetView the ImageView to set the icon on
     * @param menuId the menu identifier
     * @param selected whether to use the selected ("_s" suffix) variant
     */
    fun showImgById(targetView: ImageView, menuId: Int, selected: Boolean = false) {
        val context = targetView.context
        val imageResourceId = resolveMenuIconId(context, menuId, selected)
        applyImageResource(imageResourceId, targetView)
    }

    /**
     * Loads a content drawable by resource name pattern "ic_content_{imageId}".
     *
     * @param targetView the ImageView to set the icon on
     * @param imageId the numeric portion of the resource name
     */
    fun showImgByResourceId(targetView: ImageView, imageId: Int) {
        // For example, imageId 12 looks up "ic_content_12", with the same fallback to the default
        // icon when it is missing.
        val resourceName = "ic_content_$imageId"
        val imageResourceId = targetView.resources.getIdentifier(
            resourceName, "mipmap", targetView.context.packageName
        )
        applyImageResource(imageResourceId, targetView)
    }

    /**
     * Loads the sub-menu icon onto the given ImageView by sub-menu ID.
     *
     * @param targetView the ImageView to set the icon on
     * @param subId the sub-menu identifier
     * @param selected whether to use the selected ("_s" suffix) variant
     */
    fun showImgBySubId(targetView: ImageView, subId: Int, selected: Boolean = false) {
        val context = targetView.context
        val imageResourceId = resolveSubMenuIconId(context, subId, selected)
        applyImageResource(imageResourceId, targetView)
    }

    /**
     * Loads a role icon onto the given ImageView by role ID and state ID.
     *
     * @param targetView the ImageView to set the icon on
     * @param roleId the role identifier
     * @param stateId the role state identifier
     */
    fun showRoleImg(targetView: ImageView, roleId: Int, stateId: Int) {
        val context = targetView.context
        val imageResourceId = resolveRoleIconId(context, roleId, stateId)
        applyImageResource(imageResourceId, targetView)
    }

    /**
     * Returns the menu content JSON file name.
     * Pattern: "{menuId}.json" or "{menuId}_{sex}.json" when selected.
     *
     * @param menuId the menu identifier
     * @param sex the sex variant string appended when selected
     * @param selected whether to use the sex-specific variant
     * @return the JSON file name
     */
    fun getMenuContentJsonName(menuId: Int, sex: String, selected: Boolean): String {
        // For example, menu 4 with sex "f" gives "4_f.json" when selected and "4.json" otherwise.
        // sex is ignored unless selected.
        return if (selected) "${menuId}_$sex.json" else "$menuId.json"
    }

    /**
     * Returns the menu color JSON file name.
     * Pattern: "{menuId}c.json"
     *
     * @param menuId the menu identifier
     * @return the color JSON file name
     */
    fun getMenuColorJsonName(menuId: Int): String {
        // For example, menu 4 gives "4c.json".
        return "${menuId}c.json"
    }

    /**
     * Returns the role file name string.
     * Pattern: "role_{roleId}.json"
     *
     * @param roleId the role identifier
     * @return the role file name string
     */
    fun getRoleFileName(roleId: Int): String {
        // For example, role 9 gives "role_9.json".
        return "role_$roleId.json"
    }

    /**
     * Resolves a broadcast string resource by pattern "bind_broadcast{index}".
     * Returns empty string if the resource is not found.
     *
     * @param context the context used to look up the resource
     * @param index the numeric portion of the resource name
     * @return the resolved string or empty string if not found
     */
    fun getStringRId(context: Context, index: Int): String {
        // For example, index 2 looks up the string "bind_broadcast2".
        val resourceName = "bind_broadcast$index"
        val resId = context.resources.getIdentifier(resourceName, "string", context.packageName)
        // A missing resource returns "" instead of letting getString throw
        // Resources.NotFoundException for ID 0.
        return if (resId != 0) {
            context.resources.getString(resId)
        } else {
            ""
        }
    }
}
