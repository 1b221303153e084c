/*
 * Binds map POI search results for a paged list, highlighting the current keyword in each title.
 * Set keyword before refreshing so visible rows pick it up. The first row gets a selected icon and
 * the rest a default one.
 */
package com.project.o2omodule.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.amap.api.services.core.PoiItem
import com.project.citypickerlibrary.R as CityPickerR
import com.project.o2omodule.R
import app.util2.SearchHighlighter
import logging.Logger2

class AddressPoiAdapter : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.address_poi_item_adapter), LoadMoreModule {

    var keyword: String? = null

    override fun convert(helper: BaseViewHolder, item: PoiItem) {
        // TextUtils.isEmpty is also true for null, so the keyword!! below only runs with a
        // non-empty keyword.
        if (TextUtils.isEmpty(keyword)) {
            helper.setText(R.id.nameTv, item.title)
        } else {
            val tvView = helper.getView<TextView>(R.id.nameTv)
            val color = tvView.context.resources.getColor(CityPickerR.color.color_main)
            val title = item.title
            val charSequence = SearchHighlighter.matcherSearchTitle(color, title, keyword!!)
            tvView.text = charSequence
            Logger2.e(item.title + "   " + keyword)
        }
        Logger2.e("item... " + item.distance
                + "  " + item.snippet
                + "  " + item.direction)
        helper.setText(R.id.detailTv, item.cityName + item.adName + item.snippet)

        val imageView = helper.getView<ImageView>(R.id.poiLeftIv)
        // Uses layoutPosition, so the selected icon follows whichever row is at position 0,
        // including after new data is loaded.
        imageView.setImageResource(if (helper.layoutPosition == 0) {
            R.mipmap.ic_o2o_sex_select
        } else {
            R.mipmap.ic_o2o_sex_default
        })
    }
}
