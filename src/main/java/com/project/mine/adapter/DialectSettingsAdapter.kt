/*
 * Renders one row per dialect, using a localized name when a matching string resource exists, and
 * styles the row as selected or unselected.
 */
package com.project.mine.adapter

import android.util.ArrayMap
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.mine.R
import com.project.mine.model.DialectModel
import dialect.DialectProvider

class DialectSettingsAdapter :
    BaseQuickAdapter<DialectModel.Dialect, BaseViewHolder>(R.layout.dialect_settings_item) {

    /**
     * The map links prefixed language keys to string resource ids and is loaded once per adapter.
     */
    private var dialects: ArrayMap<String, Int>? = DialectProvider.dialects()

    override fun convert(helper: BaseViewHolder, item: DialectModel.Dialect) {
        // The key is the item key lowercased with a prefix, so key "EN" looks up "devLanguage_en".
        val language = dialects?.get("devLanguage_${item.key.lowercase()}")
        language?.let {
            helper.setText(R.id.ff_ds_name, context.getString(it))
        } ?: run {
            helper.setText(R.id.ff_ds_name, item.content)
        }
        // Both branches set visibility, background and text color, because a recycled holder still
        // carries the previous row's style.
        if (item.selected) {
            helper.getView<View>(R.id.ff_ds_right).visibility = View.VISIBLE
            helper.getView<View>(R.id.ff_ds_fl)
                .background = context.getDrawable(R.drawable.dialect_item_corner_selected)
            helper.setTextColor(
                R.id.ff_ds_name,
                context.getColor(com.project.commonlibrary.R.color.color_5a9eff)
            )
        } else {
            helper.getView<View>(R.id.ff_ds_right).visibility = View.GONE
            helper.getView<View>(R.id.ff_ds_fl)
                .background = context.getDrawable(R.drawable.dialect_item_corner_unselect)
            helper.setTextColor(
                R.id.ff_ds_name,
                context.getColor(com.project.device_module.R.color.color_4D000000)
            )
        }
    }
}
