/*
 * Binds each SkillSubModel into an adapter_skill_item row for a load-more list, choosing the name
 * and description text by the app's applied language and loading the icon into the row's image
 * view.
 */
package com.project.skill.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.LanguageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.skill.R
import com.project.skill.model.SkillSubModel
import com.project.skill.model.Skilli18nModel
import image.ImageLoader
import java.util.Locale

class SkillItemAdapter :
    BaseQuickAdapter<SkillSubModel, BaseViewHolder>(R.layout.adapter_skill_item), LoadMoreModule {

    /**
     * Only a UK English locale with an i18nModel present uses the en_GB name and full description.
     * Simplified Chinese, any other locale, or a missing i18nModel falls back to skillName and
     * skillShortDesc.
     */
    override fun convert(helper: BaseViewHolder, item: SkillSubModel) {
        //如果是英文需要特别处理一下
        val language = LanguageUtils.getAppliedLanguage()
        if (language == Locale.SIMPLIFIED_CHINESE) {
            helper.setText(R.id.adapter_skill_name_tv, item.skillName)
            helper.setText(R.id.adapter_skill_decs_tv, item.skillShortDesc)
        } else {
            // Locale equality also checks country, so en_US or plain en fails this test and takes
            // the short-description branch.
            if (language == Locale.UK) {
                val english: Skilli18nModel? = item.i18nModel
                if (english != null) {
                    helper.setText(R.id.adapter_skill_name_tv, english.en_GB.skillName)
                    helper.setText(R.id.adapter_skill_decs_tv, english.en_GB.skillFullDesc)
                } else {
                    helper.setText(R.id.adapter_skill_name_tv, item.skillName)
                    helper.setText(R.id.adapter_skill_decs_tv, item.skillShortDesc)
                }
            } else {
                helper.setText(R.id.adapter_skill_name_tv, item.skillName)
                helper.setText(R.id.adapter_skill_decs_tv, item.skillShortDesc)
            }
        }

        val imageView = helper.getView<ImageView>(R.id.adapter_skill_item_iv)
        // A null icon clears the view, and the load still pending for the recycled row with it.
        ImageLoader.loadImage(item.skillIcon, imageView)
    }

}
