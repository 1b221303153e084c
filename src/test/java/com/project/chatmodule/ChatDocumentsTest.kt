/*
 * Checks the Word and PPT files that an answer turns into, reached through answer rows, the
 * full-text dialog, the share screen and the list of saved documents. DocumentManager.filePath and
 * PptManager.filePath build each file's path from an id and a title, so a test can find on disk
 * the file a click made, such as word/11_Spring.docx. Two Word writers are compared. saveWord
 * keeps the answer and adds a trailing newline, while the server's conversion gives one paragraph
 * per block and drops the blank line. Screens the app starts are taken from the application's
 * queue in order: first the app's own screen, then the viewer or chooser it hands off to.
 */
package com.project.chatmodule

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.project.chatmodule.ChatTestRig.app
import com.project.chatmodule.ChatTestRig.started
import com.project.chatmodule.ChatTestRig.waitFor
import com.project.chatmodule.adapterprovider.ProviderMultiAdapter
import com.project.chatmodule.manager.DocumentManager
import com.project.chatmodule.manager.PptManager
import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.ui.ChatFileShareActivity
import com.project.chatmodule.ui.ChatWordActivity
import com.project.chatmodule.ui.ChatWordListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** An answer's Word document: made, read, listed, opened, shared; the saved documents' list. */
@RunWith(RobolectricTestRunner::class)
class ChatDocumentsTest {
    /**
     * The blank line between the two paragraphs tells the two writers apart: saveWord keeps it,
     * and the server's document does not.
     */
    private val answer = "Spring is here\n\nThe flowers open"

    @Before
    fun setUp() = ChatTestRig.signIn()

    /** The chat stream with answer rows for the question [ask], the first one's id 11, the next 12, ... */
    private fun answerRow(ask: String, rows: Int = 1): RecyclerView {
        val adapter = ProviderMultiAdapter()
        adapter.setList((0 until rows).map { row -> ChatModel.ChatsBean().apply {
            // Ids start at 11, so the files made are 11_Spring.docx, 12_Spring.docx and so on.
            itemType = 1; this.ask = ask; this.answer = this@ChatDocumentsTest.answer; uniqueId = "${11 + row}"
            createdTime = System.currentTimeMillis()
        } })
        return ChatTestRig.show(adapter)
    }

    /**
     * Clicks the view [id] in row [row]; the row must already be laid out, because getChildAt
     * gives null otherwise.
     */
    private fun RecyclerView.tap(id: Int, row: Int = 0) = getChildAt(row).findViewById<android.view.View>(id).performClick()

    @Test
    fun theWordCardOfAnAnswerMakesTheDocumentAndOpensItInTheWordScreen() {
        // Two rows, so the test can check that the second card makes its own file under id 12.
        val row = answerRow("Write a Word document about spring", rows = 2)
        // The card's title is the topic taken from the question, with the .docx ending.
        assertEquals("Spring.docx", row.getChildAt(0).findViewById<TextView>(R.id.text2_word_title).text.toString())

        row.tap(R.id.text2_word)
        // The document is made before the viewer starts, so the test waits through the round trip
        // to the server.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // started takes the word screen's intent off the queue, so the next intent read is the
        // viewer's.
        val screen = started(ChatWordActivity::class.java)

        // the answer is in the editor, and the document the server made is handed to a viewer
        assertEquals(answer, screen.binding!!.contentEdit.text.toString())
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", view.type)
        val file = File(DocumentManager.filePath(app, "11", "Spring"))
        // The other app gets a content URI from the app's FileProvider, not a raw file path.
        assertEquals("com.project.obexclientbase.provider", view.data!!.authority)
        // Only the tail under the external files folder is compared, so the check does not depend
        // on how the URI names that folder.
        assertTrue(view.data!!.path!!.endsWith(file.relativeTo(app.getExternalFilesDir("")!!).path))
        assertEquals("Spring is here\nThe flowers open\n", DocumentManager.read(file.path))
        // Once the viewer has started, the word screen finishes itself.
        assertTrue(screen.isFinishing)

        // the next answer's card makes and opens its own document
        row.tap(R.id.text2_word, row = 1)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // This time the word screen is not created; its intent alone shows which file it was
        // given, the one under id 12.
        assertEquals(DocumentManager.filePath(app, "12", "Spring"), shadowOf(app).nextStartedActivity.getStringExtra("filePath"))
    }

    @Test
    fun aRowShownAgainForAnAnswerWithoutWordHasNoWordCard() {
        // The list is replaced with a question that asks for no Word document, and laying it out
        // again reuses the row view that had the card.
        val row = answerRow("Write a Word document about spring")
        (row.adapter as ProviderMultiAdapter).setList(listOf(ChatModel.ChatsBean().apply {
            itemType = 1; ask = "What is spring?"; this.answer = this@ChatDocumentsTest.answer; uniqueId = "21"
            createdTime = System.currentTimeMillis()
        }))
        ChatTestRig.layOut(row)
        // isShown is false if the card or any of its parents is hidden, so either one passes the
        // check.
        assertFalse(row.getChildAt(0).findViewById<android.view.View>(R.id.text2_word).isShown)
    }

    @Test
    fun theFullTextDialogSavesTheAnswerAsWordAndCopiesIt() {
        // Tapping the answer text opens the full-text dialog, which is the latest dialog
        // Robolectric recorded.
        answerRow("What is spring?").tap(R.id.text2_answer)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(answer, dialog.findViewById<TextView>(R.id.chat_detail).text.toString())

        dialog.findViewById<android.view.View>(R.id.dialog_text_save).performClick()
        val file = File(DocumentManager.filePath(app, "11", "Spring"))
        // The save runs off the main thread; its toast shows that the file has been written.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.save_text) }
        // saveWord adds a newline after the last line, so the read-back is the answer plus "\n".
        assertEquals(answer + "\n", DocumentManager.read(file.path))

        dialog.findViewById<android.view.View>(R.id.dialog_text_copy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the answer as shown, without the newline the saved file gains.
        assertEquals(answer, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun sharingAnAnswerSavesItAndOffersTheFileToOtherApps() {
        // Sharing saves the file first and then starts the share screen.
        answerRow("What is spring?").tap(R.id.text2_share)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val screen = started(ChatFileShareActivity::class.java)

        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.project.obexclientbase.provider", stream.authority)
        // The shared file sits in the word folder and is named id_title.docx.
        assertTrue(stream.path!!.endsWith("/word/11_Spring.docx"))
        assertTrue(File(DocumentManager.filePath(app, "11", "Spring")).exists())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theDocumentListShowsTheSavedFilesOpensOneAndDeletesOne() {
        // One Word file is saved through DocumentManager and one PPT file is written as plain
        // text; the list shows both, whatever they contain.
        runBlocking { DocumentManager.saveWord(answer, DocumentManager.filePath(app, "7", "Report")) }
        // mkdirs is needed because nothing in this test has made the ppt folder yet.
        File(PptManager.filePath(app, "8", "Deck")).apply { parentFile!!.mkdirs(); writeText("slides") }

        ARouter.getInstance().build("/chat/ChatWordListActivity").navigation()
        val screen = started(ChatWordListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.childCount == 2 }
        fun name(row: Int) = list.getChildAt(row).findViewById<TextView>(R.id.chat_word_name).text.toString()
        // The Word file comes first in the list, then the PPT file.
        assertEquals(listOf("Report", "Deck"), listOf(name(0), name(1)))

        // The viewer's type follows the file's kind: the .pptx gets the PowerPoint MIME type.
        list.getChildAt(1).findViewById<android.view.View>(R.id.content_view).performClick()
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/vnd.ms-powerpoint", view.type)
        assertTrue(view.data!!.path!!.endsWith("/ppt/8_Deck.pptx"))

        // Deleting the first row removes both the row and its file, which leaves Deck as row 0.
        list.getChildAt(0).findViewById<android.view.View>(R.id.delete).performClick()
        waitFor { list.childCount == 1 }
        assertEquals("Deck", name(0))
        assertFalse(File(DocumentManager.filePath(app, "7", "Report")).exists())
    }

    /** What is saved as Word reads back the same, newlines kept; the server's document has a paragraph per block. */
    @Test
    fun aWordDocumentReadsBackWhatWasWritten() {
        val saved = DocumentManager.filePath(app, "12", "Notes")
        runBlocking { DocumentManager.saveWord(answer, saved) }
        assertEquals(answer + "\n", DocumentManager.read(saved))

        val made = DocumentManager.filePath(app, "13", "Notes")
        // convert2Word returns the path it wrote to, here the same path it was given.
        assertEquals(made, runBlocking { DocumentManager.convert2Word(answer, "Notes", made) })
        // One paragraph per block, with the blank line between the blocks gone.
        assertEquals("Spring is here\nThe flowers open\n", DocumentManager.read(made))
    }
}
