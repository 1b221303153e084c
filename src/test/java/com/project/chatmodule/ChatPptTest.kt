/*
 * Builds slide decks from one answer written in the format the PPT screen reads. The answer has
 * parts headed 幻灯片 plus a number, a 封面 line marking the cover, 标题 and 副标题 lines, a 图片 line, and
 * body lines. The PPT screen is started by its route with the title, id, answer and path; it
 * writes the deck and hands it to a viewer, and the chat row's card does the same once the
 * templates are loaded. Decks are read back with Apache POI, and FullPageBuilder is checked on its
 * own for how an answer splits into pages.
 */
package com.project.chatmodule

import android.content.Intent
import app.ppt.page.FullPageBuilder
import com.alibaba.android.arouter.launcher.ARouter
import com.project.chatmodule.ChatTestRig.app
import com.project.chatmodule.ChatTestRig.started
import com.project.chatmodule.ChatTestRig.waitFor
import com.project.chatmodule.adapterprovider.ProviderMultiAdapter
import com.project.chatmodule.manager.PptManager
import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.ui.ChatPptActivity
import cc.pptshow.ppt.element.impl.PPTText
import kotlinx.coroutines.runBlocking
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xslf.usermodel.XSLFPictureShape
import org.apache.poi.xslf.usermodel.XSLFTextShape
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** An answer's slides: the PPT card, the deck built from the answer with the templates, and how an answer is split. */
@RunWith(RobolectricTestRunner::class)
class ChatPptTest {
    /**
     * Two parts: a cover with title, subtitle and picture lines, then a titled slide with two body
     * lines.
     */
    private val answer = "幻灯片1\n封面\n标题：春天\n副标题：四季之首\n图片：花\n幻灯片2\n标题：花开\n桃花开了\n柳树绿了"

    @Before
    fun setUp() = ChatTestRig.signIn()

    /**
     * For each slide, its text shapes are joined with "|" into one string.
     */
    private fun texts(file: File) = XMLSlideShow(file.inputStream()).use { deck ->
        deck.slides.map { slide -> slide.shapes.filterIsInstance<XSLFTextShape>().joinToString("|") { it.text } }
    }

    @Test
    fun thePptScreenBuildsTheDeckFromTheAnswerAndOpensIt() {
        // The deck's path is built from id 21 and title 春天 and ends in ppt/21_春天.pptx.
        val path = PptManager.filePath(app, "21", "春天")
        ARouter.getInstance().build("/chat/ChatPptActivity").withString("title", "春天").withString("uniqueId", "21")
            .withString("answer", answer).withString("filePath", path).navigation()
        val screen = started(ChatPptActivity::class.java)
        // The screen finishes once the deck is written and the viewer has started.
        waitFor { screen.isFinishing }

        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(view.data!!.path!!.endsWith("/ppt/21_春天.pptx"))
        // a slide per part of the answer, then the end slide; each on its background picture
        val slides = texts(File(path))
        // Two parts plus the end slide make three slides.
        assertEquals(3, slides.size)
        // Only the title text reaches the first slide; the cover keyword and the picture line are
        // not copied.
        assertTrue(slides[0], slides[0].contains("春天") && !slides[0].contains("封面") && !slides[0].contains("花\n"))
        assertTrue(slides[1], slides[1].contains("桃花开了"))
        assertTrue(slides[2].contains("谢谢观赏"))
        XMLSlideShow(File(path).inputStream()).use { deck ->
            assertTrue(deck.slides.all { slide -> slide.shapes.any { it is XSLFPictureShape } })
            // Every slide's XML carries a transition element.
            assertTrue(deck.slides.all { it.xmlObject.xmlText().contains("<p:transition>") })
        }
    }

    @Test
    fun thePptCardOfAnAnswerOpensTheDeckTheServerMade() {
        runBlocking { PptManager.getPptTemplate() }   // as the chat stream does when it opens
        val adapter = ProviderMultiAdapter()
        adapter.setList(listOf(ChatModel.ChatsBean().apply {
            // itemType 3 is the PPT row, here with id 22.
            itemType = 3; ask = "做一个关于春天的PPT"; this.answer = this@ChatPptTest.answer; uniqueId = "22"
            createdTime = System.currentTimeMillis()
        }))
        val row = ChatTestRig.show(adapter).getChildAt(0)
        // The card's title is the topic taken from the question, with the .pptx ending.
        assertEquals("春天.pptx", row.findViewById<android.widget.TextView>(R.id.ppt_title).text.toString())

        row.performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val screen = started(ChatPptActivity::class.java)
        assertTrue(screen.isFinishing)
        assertTrue(shadowOf(app).nextStartedActivity.data!!.path!!.endsWith("/ppt/22_春天.pptx"))
        // The deck on disk holds the answer's body text.
        assertTrue(texts(File(PptManager.filePath(app, "22", "春天"))).joinToString().contains("桃花开了"))
    }

    @Test
    fun aPptAnswerNotYetBegunShowsItIsGenerating() {
        val adapter = ProviderMultiAdapter()
        adapter.setList(listOf(ChatModel.ChatsBean().apply {
            // An empty answer that is still being printed shows the generating mark instead of a
            // card.
            itemType = 3; ask = "做一个关于春天的PPT"; this.answer = ""; uniqueId = "23"; isPrint = true
            createdTime = System.currentTimeMillis()
        }))
        val row = ChatTestRig.show(adapter).getChildAt(0)
        assertEquals(android.view.View.VISIBLE, row.findViewById<android.view.View>(R.id.generating).visibility)
    }

    /** An answer splits into a slide per "幻灯片" part: a title line (the text after its colon), the body, no cover or pictures. */
    @Test
    fun anAnswerSplitsIntoASlidePerPartAndAnEndSlide() {
        // FullPageBuilder is used on its own, with no screen and no files.
        val pages = FullPageBuilder.create(app, answer)
        assertEquals(3, pages.size)
        fun lines(page: Int) = pages[page].elements.filterIsInstance<PPTText>().flatMap { it.lines }.map { it.text.text }
        // The number from 幻灯片1 comes out as its own line; the cover page also has empty text
        // lines, which are dropped before comparing.
        assertEquals(listOf("1", "春天", "四季之首"), lines(0).filter { it.isNotEmpty() })
        // The second page has no empty lines: the number, the title, then the two body lines.
        assertEquals(listOf("2", "花开", "桃花开了", "柳树绿了"), lines(1))
        // The end slide holds only its closing text.
        assertEquals(listOf("谢谢观赏"), lines(2))
    }
}
