package com.project.skill

import androidx.viewpager.widget.ViewPager
import com.project.baselibrary.base.BaseApplication
import com.project.skill.adapter.SkillItemAdapter
import com.project.skill.ui.fragment.NewSkillFragment
import com.project.skill.ui.fragment.SkillItemFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NewSkillFragmentTest {

    @Test
    fun showsTheBannerAndTheSkillsOfEachTab() {
        signIn()
        val tab = openSkillTab().supportFragmentManager.fragments.single() as NewSkillFragment
        val binding = tab.binding!!
        val banner = binding.bannerView.getChildAt(0) as ViewPager
        assertEquals(3, banner.adapter!!.count)
        later(5)
        assertEquals(1, banner.currentItem)

        assertEquals(listOf("Recommended", "Fun", "All"), (0..2).map { binding.tabLayout.getTabAt(it)!!.text.toString() })
        val pages = tab.childFragmentManager.fragments.filterIsInstance<SkillItemFragment>()
        val lists = pages.map { it.binding!!.recyclerView }
        idle { lists.all { it.childCount > 0 } }
        assertEquals(listOf("天气", "闹钟"), lists[0].texts(R.id.adapter_skill_name_tv))
        assertEquals(listOf("音乐", "讲故事"), lists[1].texts(R.id.adapter_skill_name_tv))
        assertEquals(5, (lists[2].adapter as SkillItemAdapter).data.size)
    }
}
