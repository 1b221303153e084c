package app.endpoints

import com.blankj.utilcode.util.SPUtils
import network.RetrofitProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server key picks the provider the app's client talks to; an api-list entry moves its base URL. */
@RunWith(RobolectricTestRunner::class)
class ApiEndpointsTest {

    @Test
    fun initApiPointsTheClientAtTheChosenServerAndKeepsTheKey() {
        ApiEndpoints.initApi("p72f892q1lv")
        assertEquals("https://v2.service.example/", RetrofitProvider.retrofit.baseUrl().toString())
        assertEquals("p72f892q1lv", SPUtils.getInstance().getString("SERVER_KEY"))

        // an unknown key takes the first server, and reads back as its key
        ApiEndpoints.initApi("unknown")
        assertEquals("https://api.service.example/", RetrofitProvider.retrofit.baseUrl().toString())
        assertEquals("0", ApiEndpoints.server)
    }

    @Test
    fun anApiListEntryMovesTheBaseUrlExceptOnTheGptTestServer() {
        val entry = JSONObject().put("apiUrl", "https://moved.service.example/").put("appid", "54u0haaf5wm").put("name", "Moved")
        ApiEndpoints.initApi("54u0haaf5wm")
        ApiEndpoints.setBaseInfo(entry)
        assertEquals("https://moved.service.example/", ApiEndpoints.baseUrl())
        assertEquals("Moved", ApiEndpoints.appName())

        ApiEndpoints.initApi("T_54u0haaf5wm")
        ApiEndpoints.setBaseInfo(entry)
        assertEquals("https://gpt-test.service.example/", ApiEndpoints.baseUrl())
    }
}
