/*
 * Searches the locally cached skills by name and opens a matching skill in SkillActivity. It also
 * keeps a fixed-length row of tags that starts from three recommended strings. initData loads the
 * skill model from SkillManageFile, or requests it from the presenter in a coroutine when the
 * cache has no data, then wires the search icon and fills the tag layout. Taps on the icon and on
 * the tags both go through searchSkill, which calls addToHistory when a skill matches. When the
 * fragment detaches, the tags are joined into a comma-separated string and saved to preferences.
 */
package com.project.skill.ui.fragment

import android.view.View
import app.clicklimit.viewOnClick
import app.util2.PrefsHelper
import com.blankj.utilcode.util.LanguageUtils
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.skill.R
import com.project.skill.databinding.SkillFragmentSearchBinding
import com.project.skill.manager.SkillManageFile
import com.project.skill.model.SkillModel
import com.project.skill.presenter.BaseSkillPresenter
import com.project.skill.presenter.SkillPresenter
import com.project.skill.presenter.SkillPresenterOld
import com.project.skill.ui.activity.SkillActivity
import logging.CoroutineConfig
import java.util.Locale
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SearchSkillFragment : BaseMvpFragment<BaseSkillPresenter, SkillFragmentSearchBinding>() {

    private var skillModel: SkillModel? = null
    /**
     * Tag strings shown in tagLayout; they are assigned in initData, so addToHistory and onDetach
     * rely on initData having run first.
     */
    private lateinit var skillList: MutableList<String>
    override fun bindView(view: View): SkillFragmentSearchBinding? {
        return SkillFragmentSearchBinding.bind(view)
    }

    override fun getGptPresenter(): BaseSkillPresenter? {
        return SkillPresenter(requireContext())
    }

    override fun getOldPresenter(): BaseSkillPresenter? {
        return SkillPresenterOld(requireContext())
    }

    private fun recommendList(): Array<String> = arrayOf(
        getString(R.string.skill_recommend_list1),
        getString(R.string.skill_recommend_list2),
        getString(R.string.skill_recommend_list3)
    )

    /**
     * 更新搜索历史记录
     */
    private fun addToHistory(text: String) {
        // A term already in the list is not moved. Otherwise the size stays the same: the last
        // entry is dropped and the new term goes first, so [A, B, C] plus D gives [D, A, B].
        if (skillList.contains(text)) {
            return
        }
        skillList.removeAt(skillList.size - 1)
        skillList.add(0, text)
        // The tag layout is rebuilt from the updated list, and each tag tap runs a new search.
        binding?.tagLayout?.setData(skillList, true) {
            searchSkill(it)
        }
    }

    private fun searchSkill(it: String) {
        // 获取当前语言
        val lan = LanguageUtils.getAppliedLanguage()
        var isContain = false
        val model = skillModel?.data
        val list = model?.skillInfos
        if (list != null) {
            for (subModel in list) {
                var skillName: String? =
                    if (lan == Locale.SIMPLIFIED_CHINESE || lan != Locale.UK) {
                        subModel.skillName
                    } else {
                        subModel.i18nModel?.en_GB?.skillName
                    }
                // Both sides are upper-cased, so matching ignores case. An empty query never
                // matches and ends in the not-found toast.
                if (it.isNotEmpty() && skillName?.uppercase() == it.uppercase()) {
                    activity?.let { fragmentActivity ->
                        StartActivityEngine.internalStartActivity(
                            fragmentActivity,
                            SkillActivity::class.java,
                            arrayOf<Pair<String, Any?>>("model" to subModel, "type" to 3)
                        )
                    }
                    // The loop keeps going after a hit, and isContain only records that at least
                    // one entry matched.
                    addToHistory(it)
                    isContain = true
                }
            }
        }
        if (!isContain) {
            toast(this, R.string.skill_not)
        }
    }

    override fun getResourceId(): Int {
        return R.layout.skill_fragment_search
    }

    override fun initData() {
        setTitle(getString(R.string.skill_search_title))
        skillModel = SkillManageFile.getSkillModel(requireContext())
        // Until the coroutine below finishes, skillModel has no data, so any search shows the
        // not-found toast.
        if (skillModel?.data == null) {
            // 本地无技能数据时通过presenter获取并保存
            launch(CoroutineConfig.exceptionHandler) {
                // A null result leaves both skillModel and the cache unchanged.
                val loadSkillList = presenter?.getSkillList("", false)
                if (loadSkillList != null) {
                    SkillManageFile.saveSkillList(requireContext(), loadSkillList)
                    skillModel = loadSkillList
                }
            }
        }
        binding?.searchIcon?.let { icon ->
            viewOnClick(icon) {
                searchSkill(binding?.searchEditText?.text.toString())
            }
        }
        // 获取缓存的搜索历史（结果暂未使用）
        PrefsHelper.getRecode(requireContext(), PrefsHelper.skillListKey)
        // The tag row always starts from the three recommended strings. It must be assigned here,
        // before tagLayout or addToHistory use it.
        skillList = recommendList().toMutableList()
        binding?.tagLayout?.setData(skillList, true) {
            searchSkill(it)
        }
    }

    override fun onDestroy() {
        // Cancels coroutines started through this fragment's scope, such as the skill-list request
        // from initData.
        cancel()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // 存储搜索记录
        var listStr = ""
        // Joins the tags with commas and no trailing separator, so [A, B, C] becomes "A,B,C".
        for (i in 0 until skillList.size) {
            listStr += skillList[i]
            if (i != skillList.size - 1) {
                listStr += ","
            }
        }
        PrefsHelper.saveRecodeList(listStr, PrefsHelper.skillListKey, context)
    }
}
