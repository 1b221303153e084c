/*
 * Binds emoji grid cells by handing each EmojiItemView its model. It also wires long-press and
 * selection callbacks that the adapter's owner assigns to the public properties.
 */
package com.project.chatmodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.chatmodule.R
import com.project.chatmodule.model.EmojiModel
import com.project.chatmodule.widget.EmojiItemView

class EmojiItemAdapter  : BaseQuickAdapter<EmojiModel, BaseViewHolder>(R.layout.chat_emoji_item) {


    //长按回调
    var adapterCallBack:((Boolean, EmojiItemView,EmojiModel)->Unit)? = null


    var selectEvent:((EmojiItemView, Boolean)->Unit)?=null
    //用户是否已经选择此表情
    var userSelected:((emoji:String, view:EmojiItemView)->Boolean)?=null

    override fun convert(holder: BaseViewHolder, item: EmojiModel) {

        val rl = holder.getView<EmojiItemView>(R.id.ad_ff_main_rl)

        rl.setData(item)
        rl.onLongEvent = {
            adapterCallBack?.invoke(it,rl,item)
        }
        // Every cell gets the same selectEvent instance. It is read at bind time, so it must be
        // set before rows are bound.
        rl.selectEvent = selectEvent

        // The cell is marked selected only when userSelected is set and returns true for this
        // resourseid. If no userSelected is set, the cell is left unmarked here.
        if (userSelected?.invoke(item.resourseid, rl)==true){

            rl.setChatSelected()

        }

    }

}
