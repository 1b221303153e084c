/*
 * Tests SkillActivity's search and details modes, and NewSkillActivity, under Robolectric with
 * BaseApplication. The search test forces the UK locale, opens the activity with type 2 and reads
 * the tag row before and after each search. The details test opens a skill from the tab in the
 * default language, then switches to English and reopens it with type 3 and the same
 * SkillSubModel.
 */
package com.project.skill

import android.widget.TextView
import com.blankj.utilcode.util.LanguageUtils
import com.project.baselibrary.base.BaseApplication
import com.project.skill.model.SkillSubModel
import com.project.skill.ui.activity.NewSkillActivity
import com.project.skill.ui.activity.SkillActivity
import com.project.skill.ui.fragment.NewSkillFragment
import com.project.skill.ui.fragment.SkillItemFragment
import com.project.skill.widget.SkillItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SkillActivityTest {

    /**
     * Returns the app to the system language after each test, so a locale forced in one test does
     * not carry into the next.
     */
    @After
    fun systemLanguage() = LanguageUtils.applySystemLanguage(false)

    /**
     * Every child of the tag row must be a TextView, or the cast fails.
     */
    private fun SkillActivity.tags() = findViewById<com.project.skill.widget.TagLinearLayout>(R.id.skill_fg_search_tag_tll)
        .let { tags -> (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() } }

    /**
     * Reads the skill's sample phrases from the details list, in display order.
     */
    private fun SkillActivity.samples() = findViewById<SkillItemView>(R.id.skill_fg_dt_add_sit)
        .let { list -> (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() } }

    @Test
    fun searchFindsASkillByItsWholeNameAndKeepsTheSearch() {
        LanguageUtils.applyLanguage(Locale.UK, false)
        val user = signIn()
        val search = open(SkillActivity::class.java, "type" to 2)
        // Waits for this user's "sk" cache to fill, so the tags are read after the skill list has
        // loaded.
        idle { cached(user, "sk").length() > 0 }
        assertEquals(listOf("Weather", "Music", "Stories"), search.tags())

        search.findViewById<TextView>(R.id.skill_fg_search_et).text = "music"
        tap(search.findViewById(R.id.skill_fg_search_iv))
        // A whole name matches regardless of case ("music" finds "Music") and opens the skill's
        // details.
        val details = search.next<SkillActivity>()
        assertEquals("Music", details.findViewById<TextView>(R.id.common_top_title_tv).text.toString())
        // The typed query is put at the front of the tag row, ahead of the earlier tags.
        assertEquals(listOf("music", "Weather", "Music"), search.tags())

        search.findViewById<TextView>(R.id.skill_fg_search_et).text = "Mus"
        tapAgain(search.findViewById(R.id.skill_fg_search_iv))
        // A prefix such as "Mus" matches no skill, so only a toast appears and no activity starts.
        assertEquals("No skill has that name", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(search).nextStartedActivity)
    }

    @Test
    fun detailsShowTheSkillInTheAppsLanguage() {
        signIn()
        val tab = openSkillTab().supportFragmentManager.fragments.single() as NewSkillFragment
        val list = (tab.childFragmentManager.fragments.first() as SkillItemFragment).binding!!.recyclerView
        idle { list.childCount > 0 }
        tap(list.getChildAt(0))
        val details = tab.requireActivity().next<SkillActivity>()
        assertEquals("天气", details.findViewById<TextView>(R.id.common_top_title_tv).text.toString())
        assertEquals("查询天气", details.findViewById<TextView>(R.id.skill_fg_dt_name_tv).text.toString())
        assertEquals(listOf("今天天气怎么样", "明天会下雨吗"), details.samples())

        LanguageUtils.applyLanguage(Locale.UK, false)
        // Reuses the SkillSubModel from the details intent, so the English screen shows the same
        // skill with its English texts.
        val model = details.intent.getParcelableExtra<SkillSubModel>("model")!!
        val english = open(SkillActivity::class.java, "type" to 3, "model" to model)
        assertEquals("Weather", english.findViewById<TextView>(R.id.common_top_title_tv).text.toString())
        assertEquals("Tells you the weather for today and the days ahead.",
            english.findViewById<TextView>(R.id.skill_fg_dt_full_tv).text.toString())
        assertEquals(listOf("What is the weather like today", "Will it rain tomorrow"), english.samples())
    }

    @Test
    fun newSkillActivityShowsTheSkillTabOnItsOwn() {
        // Signs in with the server key "0" rather than the one signIn uses by default.
        signIn(serverKey = "0")
        val activity = open(NewSkillActivity::class.java)
        val tab = activity.supportFragmentManager.fragments.single() as NewSkillFragment
        val list = (tab.childFragmentManager.fragments.first() as SkillItemFragment).binding!!.recyclerView
        idle { list.childCount > 0 }
        // The standalone activity hosts the same NewSkillFragment, and its first list shows the
        // same two skills as the main tab.
        assertEquals(listOf("天气", "闹钟"), list.texts(R.id.adapter_skill_name_tv))
    }
}
