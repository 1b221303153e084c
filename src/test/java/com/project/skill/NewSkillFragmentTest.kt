/*
 * Runs the skill tab, NewSkillFragment, under Robolectric with BaseApplication, in three test
 * classes, each test signing in first. The first checks the banner, the tab titles, each tab's
 * skill list and the search icon. The second checks that the camera icon refuses without a stored
 * serial number and, once one is kept and permissions are granted, opens TakeUploadActivity. The
 * third checks that each user's cached skills are shown when the server turns that user's token
 * away.
 */
package com.project.skill

import android.Manifest
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.project.baselibrary.base.BaseApplication
import com.project.skill.adapter.SkillItemAdapter
import com.project.skill.ui.activity.SkillActivity
import com.project.skill.ui.activity.TakeUploadActivity
import com.project.skill.ui.fragment.NewSkillFragment
import com.project.skill.ui.fragment.NewTakePicVideoFragment
import com.project.skill.ui.fragment.SearchSkillFragment
import com.project.skill.ui.fragment.SkillItemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import localserver.LocalServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NewSkillFragmentTest {

    @Test
    fun showsTheBannerAndTheSkillsOfEachTab() {
        signIn()
        // The host activity holds the tab as its only fragment, and single() fails if there are
        // more.
        val tab = openSkillTab().supportFragmentManager.fragments.single() as NewSkillFragment
        val binding = tab.binding!!
        // The banner view's first child is its ViewPager, which holds the three banner pages.
        val banner = binding.bannerView.getChildAt(0) as ViewPager
        assertEquals(3, banner.adapter!!.count)
        later(5)
        // After later(5) the banner has moved from its first page to the second on its own.
        assertEquals(1, banner.currentItem)

        assertEquals(listOf("Recommended", "Fun", "All"), (0..2).map { binding.tabLayout.getTabAt(it)!!.text.toString() })
        // One SkillItemFragment per tab, in the same order as the titles, so lists[0] is the
        // Recommended tab.
        val pages = tab.childFragmentManager.fragments.filterIsInstance<SkillItemFragment>()
        val lists = pages.map { it.binding!!.recyclerView }
        idle { lists.all { it.childCount > 0 } }
        assertEquals(listOf("天气", "闹钟"), lists[0].texts(R.id.adapter_skill_name_tv))
        assertEquals(listOf("音乐", "讲故事"), lists[1].texts(R.id.adapter_skill_name_tv))
        // The All tab is counted through its adapter's data, since not every row need be laid out.
        assertEquals(5, (lists[2].adapter as SkillItemAdapter).data.size)

        tap(binding.topLeftColorImage)
        // The top-left icon starts SkillActivity, which hosts the search fragment as its only
        // fragment.
        val search = tab.requireActivity().next<SkillActivity>()
        assertTrue(search.supportFragmentManager.fragments.single() is SearchSkillFragment)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CameraIconTest {
    @Test
    fun theCameraNeedsABoundRobotAndOpensTheCaptureScreen() {
        signIn()
        val host = openSkillTab()
        val tab = host.supportFragmentManager.fragments.single() as NewSkillFragment
        tap(tab.binding!!.topRightColorImage)
        assertEquals("Please bind a robot first", ShadowToast.getTextOfLatestToast())
        // With no bound robot the tap only shows a toast and starts no activity.
        assertEquals(null, shadowOf(host).nextStartedActivity)

        keep("seriNum" to "SN0001")
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES)
        // The second tap goes through tapAgain on the same icon after the serial number and
        // permissions are in place.
        tapAgain(tab.binding!!.topRightColorImage)
        val upload = host.next<TakeUploadActivity>()
        idle()
        assertTrue(upload.supportFragmentManager.fragments.single() is NewTakePicVideoFragment)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SkillCacheTest {
    /**
     * Opens the skill tab anew on each call and returns the binding of its first page, the
     * Recommended list.
     */
    private fun recommended() = (openSkillTab().supportFragmentManager.fragments.single() as NewSkillFragment)
        .childFragmentManager.fragments.filterIsInstance<SkillItemFragment>().first().binding!!

    @Test
    fun eachUsersSkillsAreKeptForThatUserAlone() {
        val first = signIn()
        val list = recommended().recyclerView
        idle { list.childCount > 0 }
        // Waits for the user's "recommend" cache to fill before the token is removed, so the next
        // open has something to fall back on.
        idle { cached(first, "recommend").length() > 0 }

        // the server turns the user away (401): the tab shows the skills kept for that user
        LocalServer.tokens.remove("token$first")
        val offline = recommended()
        idle { offline.recyclerView.childCount > 0 }
        assertEquals(listOf("天气", "闹钟"), offline.recyclerView.texts(R.id.adapter_skill_name_tv))

        // another user on the same phone has none kept
        val second = signIn()
        // The second user's token is removed before any skills are cached for them, so the tab
        // shows its tip and no rows.
        LocalServer.tokens.remove("token$second")
        val other = recommended()
        idle { other.tipText.visibility == View.VISIBLE }
        assertEquals(0, other.recyclerView.childCount)
    }
}
