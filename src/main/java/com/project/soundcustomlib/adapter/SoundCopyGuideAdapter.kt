/*
 * Binds each GuideModel to a guide row: the detail text is always set, while the step label is
 * hidden when the step is empty and is shown with its text otherwise.
 */
package com.project.soundcustomlib.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.soundcustomlib.R
import com.project.soundcustomlib.model.GuideModel

class SoundCopyGuideAdapter(layoutResId:Int):BaseQuickAdapter<GuideModel, BaseViewHolder>(layoutResId){
    override fun convert(holder: BaseViewHolder, item: GuideModel) {
        if (item.step.isEmpty()){
            holder.getView<TextView>(R.id.step).visibility = View.GONE
        }else{
            // Holders are recycled, so a step view that was hidden for an earlier empty row must
            // be made visible again here.
            holder.getView<TextView>(R.id.step).visibility = View.VISIBLE
            holder.setText(R.id.step,item.step)
        }
        holder.setText(R.id.detail,item.detail)
    }
}
