/*
 * Checks ApiEndpoints against RetrofitProvider under Robolectric. initApi must rebuild the shared
 * client on the chosen server and store the key in SharedPreferences. setBaseInfo, fed an entry
 * from the api list, must replace the base URL and app name, except under the T_ key.
 */
package app.endpoints

import com.blankj.utilcode.util.SPUtils
import com.project.baselibrary.service.ApiListService
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import network.RetrofitProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server key picks the server the app's client talks to; the server's api list moves its base URL. */
@RunWith(RobolectricTestRunner::class)
class ApiEndpointsTest {

    @Test
    fun initApiPointsTheClientAtTheChosenServerAndKeepsTheKey() {
        // After this call, the client's base URL, the SERVER_KEY preference and the endpoint paths
        // are each checked.
        ApiEndpoints.initApi("p72f892q1lv")
        assertEquals("https://v2.service.example/", RetrofitProvider.retrofit.baseUrl().toString())
        assertEquals("p72f892q1lv", SPUtils.getInstance().getString("SERVER_KEY"))
        // Endpoint paths are relative, so they resolve against the base URL asserted above.
        assertEquals("mrorder/detail", ApiEndpoints.orderDetail())

        // an unknown key takes the first server, and reads back as its key
        ApiEndpoints.initApi("unknown")
        assertEquals("https://api.service.example/", RetrofitProvider.retrofit.baseUrl().toString())
        assertEquals("0", ApiEndpoints.server)
    }

    @Test
    fun anApiListEntryBecomesTheBaseInfoExceptOnTheGptTestServer() = runBlocking {
        // LocalServer is started before the api list call, which it is expected to answer.
        LocalServer.start()
        ApiEndpoints.initApi("54u0haaf5wm")
        val list = ApiListService.apiListService.getApiList("https://opt.service.example/clientapp/appid/list")
        // Takes the entry whose appid matches the key given to initApi; first throws if the list
        // has none.
        val entry = list.data!!.list!!.first { it.appid == "54u0haaf5wm" }
        // The URL is changed so the assertion can tell the entry's URL apart from the one initApi
        // set.
        entry.apiUrl = "https://moved.service.example/"
        ApiEndpoints.setBaseInfo(entry.toJson())
        assertEquals("https://moved.service.example/", ApiEndpoints.baseUrl())
        assertEquals(entry.name, ApiEndpoints.appName())

        // Under the T_ form of the same key, the same entry must leave the base URL on the test
        // server.
        ApiEndpoints.initApi("T_54u0haaf5wm")
        ApiEndpoints.setBaseInfo(entry.toJson())
        assertEquals("https://gpt-test.service.example/", ApiEndpoints.baseUrl())
    }
}
