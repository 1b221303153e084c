/*
 * A two-step form that collects a speaker's name and then a gender into one map. sure1 checks the
 * name, stores it and shows the second panel. The gender buttons record a choice and highlight it.
 * sure2 requires a gender and then hands the map to the sure callback.
 */
package com.project.soundcustomlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import app.clicklimit.viewOnClick
import com.project.soundcustomlib.R
import com.project.soundcustomlib.databinding.SetSpeakerDialogBinding

class SpeakerInfoSetDialog : FrameLayout {

    private var binding: SetSpeakerDialogBinding? = null

    /**
     * Keys are "name" and "gender". The same map instance is passed to sure every time, so later
     * edits also change what the receiver holds.
     */
    private val userInfo = HashMap<String, String>() // 用户填写的名称和性别

    var sure: ((HashMap<String, String>) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    private fun initView() {
        binding = SetSpeakerDialogBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.set_speaker_dialog, this)
        )
        viewOnClick(this) {}
        binding?.sure1?.apply {
            viewOnClick(this) {
                // Only an empty string is rejected, so a name made of spaces passes.
                if ((binding?.editText?.text).toString().isEmpty()) {
                    Toast.makeText(context, "请输入名称", Toast.LENGTH_SHORT).show()
                    return@viewOnClick
                } else {
                    // Each confirm overwrites the stored name. The second panel is shown, but the
                    // first is not hidden here.
                    userInfo["name"] = (binding?.editText?.text).toString()
                    binding?.whiteBgCl2?.visibility = VISIBLE
                }
            }
        }
        binding?.sure2?.apply {
            viewOnClick(this) {
                // A gender must have been tapped first. Otherwise a reminder toast shows and sure
                // is not called.
                if (userInfo["gender"].isNullOrEmpty()) {
                    Toast.makeText(
                        context, R.string.select_pronunciation_gender_remind, Toast.LENGTH_SHORT
                    ).show()
                    return@viewOnClick
                }
                sure?.invoke(userInfo)
            }
        }
        binding?.speakerGenderMan?.apply {
            viewOnClick(this) {
                updateGender(1)
            }
        }
        binding?.speakerGenderWoman?.apply {
            viewOnClick(this) {
                updateGender(2)
            }
        }
    }

    /**
     * Stores "1" or "2" and swaps the two borders so exactly one looks selected. For example,
     * index 2 sets the man border to unselected and the woman border to selected. Any other index
     * is stored but leaves the borders unchanged.
     */
    private fun updateGender(index: Int) {
        userInfo["gender"] = index.toString()
        if (index == 1 || index == 2) {
            binding?.speakerGenderMan?.setBackgroundResource(
                if (index == 1) {
                    R.drawable.gender_selected_border
                } else {
                    R.drawable.gender_unselect_border
                }
            )
            binding?.speakerGenderWoman?.setBackgroundResource(
                if (index == 1) {
                    R.drawable.gender_unselect_border
                } else {
                    R.drawable.gender_selected_border
                }
            )
        }
    }
}
