/*
 * Shows one speaker as a tile with a name, an avatar and an optional overlay mask. setData fills
 * in the name and avatar, then maps the bean's status to a text colour and a mask style through
 * updateStatus.
 */
package com.project.soundcustomlib.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.project.commonlibrary.R as CommonR
import com.project.soundcustomlib.R
import com.project.soundcustomlib.databinding.SpeekerItemBinding
import com.project.soundcustomlib.model.UserBean

class SpeakerItem : FrameLayout {

    private var binding: SpeekerItemBinding? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    /**
     * nameColor and background are resource ids. A background of 0 skips the background
     * assignment, so the mask keeps whatever background it already had.
     */
    private fun updateStatus(
        nameColor: Int,
        showMask: Boolean,
        drawable: Int,
        background: Int
    ) {
        binding?.speekerName?.setTextColor(context.resources.getColor(nameColor))
        if (showMask) {
            binding?.maskView?.visibility = VISIBLE
            binding?.maskView?.setImageResource(drawable)
            if (background != 0) {
                binding?.maskView?.background = context.getDrawable(background)
            }
        } else {
            binding?.maskView?.visibility = GONE
        }
    }

    private fun initView() {
        binding = SpeekerItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.speeker_item, this)
        )
    }

    fun setData(bean: UserBean) {
        binding?.speekerName?.text = bean.name
        val url = bean.avatar
        // Without an avatar URL, no load is made and the image view keeps its current content.
        if (!url.isNullOrEmpty()) {
            Glide.with(context).load(Uri.parse(url)).into(binding!!.speekerAvatar)
        }
        // A status other than these three leaves the colour and mask from the previous call
        // unchanged.
        when (bean.status) {
            UserBean.UNSELECT -> {
                updateStatus(CommonR.color.color_000000, false, 0, 0)
            }
            //测试中
            UserBean.SELECT_PLAYING -> {
                updateStatus(CommonR.color.color_main, true, R.mipmap.playing, R.drawable.avatar_select_corner)
            }
            //激活
            UserBean.PLAYED -> {
                updateStatus(CommonR.color.color_main, true, 0, R.drawable.avatar_select_no_bg_corner)
            }
        }
    }
}
