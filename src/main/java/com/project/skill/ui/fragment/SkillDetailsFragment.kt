/*
 * Shows one skill's icon, title, short and full descriptions and its sample lines. The data comes
 * from the SkillSubModel that the host activity received under the intent extra "model", which
 * SearchSkillFragment sets when it opens SkillActivity. No presenter is needed, and initData draws
 * the screen once through showSkillDetails.
 */
package com.project.skill.ui.fragment

import android.view.View
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.project.baselibrary.base.ABasePresenter
import com.project.baselibrary.base.BaseMvpFragment
import com.project.skill.R
import com.project.skill.databinding.SkillFragmentDetailsBinding
import com.project.skill.model.SkillSubModel
import image.ImageLoader
import java.util.Locale

class SkillDetailsFragment : BaseMvpFragment<ABasePresenter, SkillFragmentDetailsBinding>() {
    override fun bindView(view: View): SkillFragmentDetailsBinding? {
        return SkillFragmentDetailsBinding.bind(view)
    }

    override fun getGptPresenter(): ABasePresenter? {
        return null
    }

    override fun getOldPresenter(): ABasePresenter? {
        return null
    }

    private fun showSkillDetails() {
        // With no such extra, the method logs null and leaves every view unchanged.
        val skillModel = activity?.intent?.getParcelableExtra<SkillSubModel>("model")
        LogUtils.d("传递来的数据: $skillModel")
        if (skillModel != null) {
            // The icon comes from the default field whichever language branch runs below.
            ImageLoader.loadImage(skillModel.skillIcon, binding?.iconImage)
            // 获取当前语言
            val currentLanguage = LanguageUtils.getAppliedLanguage()
            // The en_GB translation is read only when the applied language equals Locale.UK. Any
            // other language uses the model's default fields.
            if (currentLanguage == Locale.UK) {
                val enGbData = skillModel.i18nModel
                setTitle(enGbData?.en_GB?.skillName!!)
                binding?.fullText?.text = enGbData?.en_GB?.skillFullDesc
                binding?.nameText?.text = enGbData?.en_GB?.skillShortDesc
                // Samples are stored as one string split on '#', so "a#b" gives ["a", "b"]. If the
                // en_GB sample is null, no list is set.
                enGbData?.en_GB?.sample?.split("#")?.let { binding?.addSitView?.setData(it) }
            } else {
                setTitle(skillModel.skillName)
                binding?.fullText?.text = skillModel.skillFullDesc
                binding?.nameText?.text = skillModel.skillShortDesc
                val sampleList = skillModel.sample.split("#")
                binding?.addSitView?.setData(sampleList)
            }
        }
    }

    override fun getResourceId(): Int {
        return R.layout.skill_fragment_details
    }

    override fun initData() {
        showSkillDetails()
    }
}
