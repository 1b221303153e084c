/*
 * Round-trips records through LocalServer with the app's own API holders. Each test signs in under
 * a server key, stores the access token under "token" in the "obex" SPUtils store, then saves,
 * reads, changes and deletes data, checking each step on a later call. Reminders go through
 * FormRemindApi with form fields and question-answer pairs through IssueServiceProvider. Custom
 * voices go through ApiManager, and a file goes up through UpLoadFileManager and comes back
 * through RetrofitClient's download service.
 */
package network

import android.os.Looper
import app.endpoints.ApiEndpoints
import app.remind.FormRemindApi
import com.blankj.utilcode.util.SPUtils
import com.project.login.model.TokenModel
import api.ApiManager
import com.project.qiniulibrary.UpLoadFileManager
import issue.service.IssueServiceProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** What the app saves on its server comes back on a later call, through the app's own API holders. */
@RunWith(RobolectricTestRunner::class)
class RecordsRoundTripTest {

    // sign-in as LoginPresenter makes it, until app.login.LoginApi joins the build
    private interface SignIn {
        @POST
        suspend fun doLogin(@Url url: String, @Body map: Map<String, String>): TokenModel
    }

    /**
     * The key given to initApi selects the addresses ApiEndpoints returns from then on. The
     * reminder test passes "0" and the others "54u0haaf5wm".
     */
    private fun signIn(serverKey: String) = runBlocking {
        ApiEndpoints.initApi(serverKey)
        // The token is read from data.access_token, and a reply without data fails the test at the
        // !!.
        val token = RetrofitProvider.retrofit.create(SignIn::class.java)
            .doLogin(ApiEndpoints.login(), mapOf("mobile" to "13800000000", "password" to "secret"))
        // where PrefsHelper keeps it and BaseApiClient reads it (PrefsHelper.saveToken commits on another thread)
        SPUtils.getInstance("obex").put("token", token.data!!.access_token)
    }

    @Before
    fun startServer() {
        // The server is started before every test, ahead of any sign-in.
        LocalServer.start()
    }

    // SPUtils keeps its store across tests: sign out for the next ones
    @After
    fun signOut() {
        SPUtils.getInstance("obex").remove("token")
    }

    @Test
    fun remindersKeepWhatTheFormServerIsSent() = runBlocking {
        signIn("0")
        val api = FormRemindApi.getRemindApiService()
        val fields = mapOf("eventName" to "water the plants", "repetition" to "1", "reminderTime" to "08:00",
            "generateTime" to "1700000000000", "eventType" to "0", "duration" to "")
        assertTrue(api.addRemind(ApiEndpoints.addRemind(), fields).isSuccess)
        // single() fails unless page 1 holds exactly one record, the one just added.
        val saved = api.getRemindList(ApiEndpoints.remind(), 1)!!.data!!.records.single()
        assertEquals("water the plants", saved.eventName)

        // In a map sum the later pair wins, so eventName is replaced while the other fields go
        // along with the new remindId.
        api.updateRemind(ApiEndpoints.updateRemind(), fields + ("remindId" to saved.id.toString()) + ("eventName" to "feed the cat"))
        assertEquals("feed the cat", api.getRemindList(ApiEndpoints.remind(), 1)!!.data!!.records.single().eventName)
        // The id is sent as a string. After deletion, page 1 must come back empty.
        assertTrue(api.delRemind(ApiEndpoints.deleteRemind(), saved.id.toString()).isSuccess)
        assertTrue(api.getRemindList(ApiEndpoints.remind(), 1)!!.data!!.records.isEmpty())
    }

    @Test
    fun questionsKeepWhatTheJsonServerIsSentAndRefuseATwin() = runBlocking {
        signIn("54u0haaf5wm")
        val api = IssueServiceProvider.instance.issueServiceApi
        val qa = mapOf("question" to "who are you", "answer" to "a robot", "answerType" to "0", "duration" to "")
        val qaId = api.saveQa(ApiEndpoints.qaSave(), qa)!!.data!!.qaId
        assertEquals("a robot", api.getQaList(ApiEndpoints.qaList())!!.data!!.qas.single { it.id == qaId }.answer)
        // Saving the very same pair again is refused with code "5053" rather than stored twice.
        assertEquals("5053", api.saveQa(ApiEndpoints.qaSave(), qa)!!.code)

        // Deletion takes the id inside a form map, as a string.
        assertTrue(api.delQaById(ApiEndpoints.qaDel(), mapOf("id" to qaId.toString()))!!.isSuccess)
        assertTrue(api.getQaList(ApiEndpoints.qaList())!!.data!!.qas.isEmpty())
    }

    @Test
    fun aCustomVoiceIsListedChosenAndDeleted() = runBlocking {
        signIn("54u0haaf5wm")
        val voices = ApiManager.serviceApi
        assertTrue(voices.addVoiceModel(ApiEndpoints.voiceAdd(), mapOf("name" to "mine", "voiceUrl" to "http://x/a.wav"))!!.isSuccess)
        // The list, asked for with 2 and 10000, must hold exactly the one voice just added.
        val voice = voices.getVoiceModel(ApiEndpoints.voiceGet(), 2, 10000)!!.data!!.records!!.single()
        // After the single add, the free count reported is 2.
        assertEquals(2, voices.getVoiceUseTimes(ApiEndpoints.voiceUserCount())!!.data!!.voiceFreeCount)

        val robotVoice = ApiManager.getServiceApi()
        // Sets the voice for the robot, then reads the current voice back and expects it by name.
        assertTrue(robotVoice.setVoiceModel(ApiEndpoints.voiceUserSet(), mapOf("id" to voice.id))!!.isSuccess)
        assertEquals("mine", robotVoice.getCurrentVoiceModel(ApiEndpoints.voiceUserGet())!!.data!!.list!!.single().name)
        // Deletion takes the id as an Int, while the set call sent it unchanged in a map.
        assertTrue(voices.deleteVoiceModel(ApiEndpoints.voiceUserDel(), voice.id.toInt())!!.isSuccess)
        assertTrue(voices.getVoiceModel(ApiEndpoints.voiceGet(), 2, 10000)!!.data!!.records!!.isEmpty())
    }

    @Test
    fun aFileUploadedThroughQiniuDownloadsAgain() = runBlocking {
        signIn("54u0haaf5wm")
        // An upload token and a host are fetched from the server before uploading.
        val qiniu = UpLoadFileManager.INSTANCES.getQIUNIUToken()!!.data!!
        val file = File.createTempFile("voice", ".wav").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        var uploaded: Boolean? = null
        UpLoadFileManager.INSTANCES.upLoadFile("voice/1/a.wav", file.path, qiniu.token) { _, ok -> uploaded = ok }
        // The main looper's clock is advanced 10 ms at a time until the upload callback has set
        // uploaded.
        while (uploaded == null) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        assertTrue(uploaded!!)

        // The download URL is built from the upload key and the host returned with the token. The
        // three bytes must come back unchanged.
        val url = UpLoadFileManager.INSTANCES.getUrl("voice/1/a.wav", qiniu.host)
        assertArrayEquals(byteArrayOf(1, 2, 3), RetrofitClient.fileService.downloadFile(url).execute().body()!!.bytes())
    }
}
