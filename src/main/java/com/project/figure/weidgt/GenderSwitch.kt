/*
 * Two-icon gender picker: tapping the female icon selects "2", tapping the male icon selects "1",
 * and the selected icon is resized to 100 pixels while the other shrinks to 60. Both clicks funnel
 * through updateSex, which ignores a repeat of the current value, resizes, stores the new value
 * and only then notifies the switch callback. The state starts as "2", so a first tap on female
 * does nothing.
 */
package com.project.figure.weidgt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.project.figure.R
import com.project.figure.databinding.FigureSwitchGenderItemBinding

/**
 * @decs: 性别切换Switch
 */
class GenderSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var binding: FigureSwitchGenderItemBinding? = null
    /**
     * 默认选中女
     */
    private var sex = "2"
    /**
     * Receives only real changes, after sex already holds the new value; left unset, taps just
     * resize the icons.
     */
    var switch: ((selectSex: String) -> Unit)? = null

    init {
        binding = FigureSwitchGenderItemBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.figure_switch_gender_item, this))
        binding?.femaleIv?.setOnClickListener {
            onFemaleClicked(it)
        }
        binding?.maleIv?.setOnClickListener {
            onMaleClicked(it)
        }
    }

    private fun onFemaleClicked(view: View) {
        updateSex("2")
    }

    private fun onMaleClicked(view: View) {
        updateSex("1")
    }

    private fun updateSex(sex: String) {
        if (sex == this.sex) return
        updateIconSizes(sex)
        this.sex = sex
        switch?.invoke(sex)
    }

    private fun setIconSize(imageView: ImageView, size: Int) {
        val layoutParams = imageView.layoutParams
        layoutParams.width = size
        layoutParams.height = size
        imageView.layoutParams = layoutParams
    }

    private fun updateIconSizes(sex: String) {
        when (sex) {
            "1" -> {
                binding?.femaleIv?.let { setIconSize(it, 60) }
                binding?.maleIv?.let { setIconSize(it, 100) }
            }

            "2" -> {
                binding?.femaleIv?.let { setIconSize(it, 100) }
                binding?.maleIv?.let { setIconSize(it, 60) }
            }
        }
    }

    companion object
}
