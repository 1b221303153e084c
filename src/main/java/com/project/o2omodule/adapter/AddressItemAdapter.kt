/*
 * Binds each saved address row with a tag chip, detail address, name, phone and gender label.
 * Default addresses share one default tag, built once on first use. Other addresses show a tag
 * converted from their own tags, or no chip when they have none.
 */
package com.project.o2omodule.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.o2omodule.R
import com.project.o2omodule.model.AddressItemModel
import com.project.o2omodule.model.TagModel
import com.project.o2omodule.provide.ProvideData
import com.project.o2omodule.widget.TagTextView

class AddressItemAdapter : BaseQuickAdapter<AddressItemModel, BaseViewHolder>(R.layout.address_item_adapter) {

    /**
     * Built through context on first access, so the shared default tag is created once, and only
     * if a default address is ever bound.
     */
    private val defaultTagModelLazy = lazy {
        ProvideData.getDefaultTagModel(context)
    }

    private val defaultTagModel: TagModel? by defaultTagModelLazy

    override fun convert(helper: BaseViewHolder, item: AddressItemModel) {
        val addressTagTv = helper.getView<TagTextView>(R.id.addressTagTv)
        val visibility: Int
        val tagModel: TagModel?
        if (item.isDefault == "1") {
            //默认的
            tagModel = defaultTagModel
            addressTagTv.setData(tagModel)
            visibility = View.VISIBLE
        } else {
            // A null tags value hides the chip; visibility is set on every bind so a recycled row
            // never keeps a previous row's chip.
            val splitTags = item.tags
            if (splitTags == null) {
                visibility = View.GONE
            } else {
                tagModel = ProvideData.convertTagModel(splitTags)
                addressTagTv.setData(tagModel)
                visibility = View.VISIBLE
            }
        }
        addressTagTv.visibility = visibility
        helper.setText(R.id.addressDetailTv, item.generalAddress)
        helper.setText(R.id.nameTagTv, item.userName)
        helper.setText(R.id.phoneTagTv, item.mobile)

        // Only the value "2" picks the female label; any other value, null included, shows male.
        val sexTagTv: String = if (item.gender == "2") {
            context.resources.getString(R.string.user_address_add_female)
        } else {
            context.resources.getString(R.string.user_address_add_male)
        }

        helper.setText(R.id.sexTagTv, sexTagTv)
    }
}
