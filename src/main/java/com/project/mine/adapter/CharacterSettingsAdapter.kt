/*
 * Binds each JSONObject row to the character settings item, copying its "name", "tip" and "type"
 * strings into three text views.
 */
package com.project.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.mine.R
import org.json.JSONObject

class CharacterSettingsAdapter :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.character_settings_item) {
    /**
     * JSONObject.getString throws a JSONException when a key is missing.
     */
    override fun convert(helper: BaseViewHolder, item: JSONObject) {
        helper.setText(R.id.ff_cs_name, item.getString("name"))
        helper.setText(R.id.ff_cs_tip, item.getString("tip"))
        helper.setText(R.id.ff_cs_type, item.getString("type"))
    }
}
