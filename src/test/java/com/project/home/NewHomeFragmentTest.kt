/*
 * Opens the main screen through its ARouter route for a newly signed-in user and checks what the
 * home tab shows: the add-robot prompt, the chat, its history and paging, and the banner. Each
 * test signs in through MineTest and may seed LocalServer.records with chats or carousel pages for
 * that user. It then calls home, which navigates, follows to the started activity and lets the
 * server calls settle. Views are found by id or by walking the view tree with addDeviceView and
 * shows, and leave runs MineTest's cleanup after closeScreens.
 */
package com.project.home

import android.view.View
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.project.mine.MineTest
import localserver.LocalServer
import com.project.obexclientbase.closeScreens
import com.project.obexclientbase.follow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The home tab, the main screen's first, as the app opens it after sign-in. */
@RunWith(RobolectricTestRunner::class)
class NewHomeFragmentTest {
    @After
    fun leave() {
        closeScreens()
        MineTest.leave()
    }

    private fun home(): FragmentActivity {
        ARouter.getInstance().build("/main/MainActivity").navigation()
        val main: FragmentActivity = follow()
        MineTest.settle() // the bound robot and the banner come from the server
        return main
    }

    /**
     * Depth-first search for the first AddDeviceView; each view is checked before its children,
     * and children are checked in index order. Returns null when the tree has none.
     */
    private fun addDeviceView(v: View): View? = if (v is com.project.commonlibrary.widget.AddDeviceView) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { addDeviceView(g.getChildAt(it)) } }

    @Test
    fun withoutARobotTheTabOffersToAddOneOverWiFiOrBluetooth() {
        MineTest.signIn(mobile = "13800000150") // a user of its own: no robot bound yet
        val main = home()
        assertEquals(11, main.findViewById<android.view.ViewGroup>(R.id.main_vf).childCount) // the marquee
        assertTrue(main.findViewById<View>(R.id.home_message_view).visibility != View.VISIBLE)
        addDeviceView(main.window.decorView)!!.performClick()
        // The add-device tap opens a dialog that lists the pairing types; its list is read from
        // the latest dialog.
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.net_pair_type_list)
        list.performItemClick(null, 0, 0) // Wi-Fi
        MineTest.settle()
        // Picking the first type leads to the device screen once the posted work has run.
        assertTrue(MineTest.opened("/device/DeviceActivity"))
    }

    @Test
    fun aBoundRobotShowsTheChat() {
        MineTest.signIn(mobile = "13800000151", serial = "SN-HOME-1")
        val main = home()
        // The chat only appears once the bound robot has come back from the server, hence the
        // wait.
        MineTest.waitFor { main.findViewById<View>(R.id.home_message_view).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.chatControlV).visibility)
    }

    /**
     * True when this view or any descendant is a TextView whose text starts with the given text,
     * so a bubble with more text after that prefix still matches.
     */
    private fun shows(v: View, text: String): Boolean = (v as? android.widget.TextView)?.text?.startsWith(text) == true ||
        (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).any { shows(g.getChildAt(it), text) } } == true

    @Test
    fun aQuestionGoesToTheRobotAndItsAnswerShowsInTheChat() {
        MineTest.signIn(mobile = "13800000152", serial = "SN-HOME-2")
        val main = home()
        val chat = main.findViewById<View>(R.id.home_message_view)
        MineTest.waitFor { chat.visibility == View.VISIBLE }
        // the robot keeps each question with its answer on the server and tells the app of it (2002)
        for (question in listOf("How high is Everest?", "What day is it?")) {
            main.findViewById<android.widget.EditText>(com.project.chatmodule.R.id.chatContentEt).setText(question)
            main.findViewById<View>(com.project.chatmodule.R.id.chatSendTv).performClick()
            // The question and the answer built from it must both be on screen before the next
            // question is sent, so the two rounds cannot overlap.
            MineTest.waitFor { shows(chat, question) && shows(chat, "You asked: $question") }
        }
    }

    @Test
    fun pullingDownShowsEachOlderChatOnce() {
        val user = MineTest.signIn(mobile = "13800000155", serial = "SN-HOME-5")
        // Seventeen chats with ids 1 to 17, each also carrying a one-element chats list with the
        // same id.
        LocalServer.records["chat/$user"] = (1..17).map { JsonParser.parseString(
            """{"id":"$it","ask":"Q$it","answer":"A$it","ending":"end","chats":[{"id":"$it","answer":"A$it","ending":"end"}]}""").asJsonObject }.toMutableList()
        val chat = home().findViewById<View>(R.id.home_message_view)
        val pull = chat.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(com.project.chatmodule.R.id.smartRefreshLayout)
        // The adapter's live data list, so later reads see what each load has added.
        val chats = (chat.findViewById<androidx.recyclerview.widget.RecyclerView>(com.project.chatmodule.R.id.recyclerView).adapter
            as com.project.chatmodule.adapterprovider.ProviderMultiAdapter).data
        MineTest.waitFor { chats.map { it.id } == listOf("16", "17") } // the newest page's last two; the rest wait for a pull
        pull.autoRefresh()
        // One pull brings the total to fifteen, the two shown plus thirteen more; a refresh state
        // of None again marks the pull as finished.
        MineTest.waitFor { chats.size == 15 && pull.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        pull.autoRefresh() // the chats before the first shown, from the server
        // The second pull fetches the rest, and the exact list below then requires ids 1 to 17 in
        // order with none shown twice.
        MineTest.waitFor { chats.size >= 17 && pull.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        assertEquals((1..17).map { "$it" }, chats.map { it.id })
    }

    @Test
    fun theOldServerShowsTheChatHistory() {
        val user = MineTest.signIn(server = "0", mobile = "13800000153", serial = "SN-HOME-3")
        // A single stored chat with a chatMsgId, which the history view on server "0" must show
        // with both its question and its answer.
        LocalServer.records["chat/$user"] = mutableListOf(JsonParser.parseString(
            """{"id":"3","chatMsgId":3,"ask":"What day is it?","answer":"Tuesday"}""").asJsonObject)
        val history = home().findViewById<View>(R.id.staticMessageView)
        MineTest.waitFor { history.visibility == View.VISIBLE && shows(history, "What day is it?") && shows(history, "Tuesday") }
    }

    @Test
    fun theBannerShowsTheServersPages() {
        val user = MineTest.signIn(mobile = "13800000154")
        LocalServer.records["carousel/$user"] = listOf(1, 2).map { JsonParser.parseString(
            """{"id":$it,"imageUrl":"${LocalServer.url}/files/banner-$it.png"}""").asJsonObject }.toMutableList()
        val banner = home().findViewById<android.view.ViewGroup>(R.id.main_at_banner)
        // The banner's pager is one of its direct children; first fails the test if no child is a
        // ViewPager.
        val pager = (0 until banner.childCount).map { banner.getChildAt(it) }.first { it is androidx.viewpager.widget.ViewPager }
        MineTest.waitFor { (pager as androidx.viewpager.widget.ViewPager).adapter?.count == 2 } // not the 3 bundled ones
    }
}
