/*
 * Supplies a view pager with three skill list pages built once at construction, pairing each
 * SkillItemFragment by index with a title read from string resources through the application
 * context held by CommonData.
 */
package com.project.skill.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.project.globalinfolibrary.CommonData
import com.project.skill.R
import com.project.skill.ui.fragment.SkillItemFragment

class SkillFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * Filled during construction, and its size sets the page count, so it must stay as long as
     * fragments.
     */
    private val titles: Array<String> = loadTitles()
    private val fragments: ArrayList<Fragment>


    /**
     * The first two pages get a category key through setData, and the third gets none.
     */
    init {
        //带参数的
        fragments = ArrayList()
        val fragment1 = SkillItemFragment()
        fragment1.setData("recommend")
        fragments.add(fragment1)

        val fragment2 = SkillItemFragment()
        fragment2.setData("recreation")
        fragments.add(fragment2)

       val fragment3= SkillItemFragment()
        fragments.add(fragment3)
    }


    private fun  loadTitles(): Array<String> {
        val context: Context = CommonData.get().applictionContext()
       return arrayOf(context.getString(R.string.skill_Recommend_title), context.getString(R.string.skill_Recreation_title),context.getString(R.string.skill_All_title))

    }

    override fun getCount(): Int {
        return titles.size
    }

    /**
     * Returns the prebuilt instance rather than a new one, so each page keeps the same fragment
     * object.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]

    }
}
