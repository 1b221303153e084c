/*
 * Checks O2O logic that needs no server: the address presenter's phone check, OrderItemAdapter's
 * countdown and time format, and ProvideData's status texts and styles. The adapter rows are
 * created and bound by hand on a RecyclerView that is never laid out. Looper time is advanced with
 * the shadow main looper so the countdown runs without real waiting.
 */
package com.project.o2omodule

import android.graphics.Paint
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.project.o2omodule.adapter.OrderItemAdapter
import com.project.o2omodule.model.OrderItemModel
import com.project.o2omodule.presenter.O2OAddressPresenter
import com.project.o2omodule.provide.ProvideData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rules the O2O screens rest on: the phone check, the pay countdown and its time-out, the status texts. */
@RunWith(RobolectricTestRunner::class)
class O2ORulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aPhoneNumberIsElevenDigitsStartingOneThreeToOneNine() {
        // The presenter is built with a null second argument, which is enough for checkPhone.
        val presenter = O2OAddressPresenter(app, null)
        assertTrue(presenter.checkPhone("13912345678"))
        // Each of these is rejected in turn: a second digit of 2, ten digits, twelve digits, a
        // letter, an empty string and null.
        listOf("12912345678", "1391234567", "139123456789", "1391234567a", "", null).forEach {
            assertFalse("$it", presenter.checkPhone(it))
        }
    }

    @Test
    fun anUnpaidOrderCountsDownToItsPayTimeoutAndIsThenCancelled() {
        val orders = OrderItemAdapter()
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); adapter = orders }
        // payTimeout is an absolute time in milliseconds, so payIn is the time left from now.
        fun order(payIn: Long) = OrderItemModel().apply { orderState = 101; payTimeout = System.currentTimeMillis() + payIn }
        // The first order has 90.5 s left, and the second has already passed its timeout.
        orders.setNewInstance(mutableListOf(order(90_500), order(-1)))
        val rows = (0..1).map { position ->
            orders.onCreateViewHolder(list, 0).also { orders.onBindViewHolder(it, position) }.getView<TextView>(R.id.payStatusTv)
        }
        // Idling runs the first countdown update that binding posted.
        shadowOf(Looper.getMainLooper()).idle()
        // minutes and seconds of the time left
        assertTrue(rows[0].text.toString(), rows[0].text.matches(Regex(app.getString(R.string.user_order_state_pay_time_ios) + " \\d\\d:\\d\\d")))
        assertEquals(app.getString(R.string.user_order_state_cancel), rows[1].text)

        // After 91 s the first order's timeout has passed, and its row turns to the cancelled
        // text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        assertEquals(app.getString(R.string.user_order_state_cancel), rows[0].text)
    }

    @Test
    fun eachStatusHasItsText() {
        val view = TextView(app)
        fun shown(status: Int, code: String? = null): String {
            ProvideData.setTextValue(view, status, code, true)
            return view.text.toString()
        }
        val code = app.getString(R.string.user_service_movie_code)
        assertEquals("待支付", shown(101))
        assertEquals(app.getString(R.string.user_order_state_pay_success), shown(102))
        assertEquals(app.getString(R.string.user_order_state_cancel), shown(103))
        // A cancelled order, status 103, is coloured with color_main.
        assertEquals(app.getColor(R.color.color_main), view.currentTextColor)
        assertEquals(app.getString(R.string.user_order_state_delivery), shown(122))
        // Status 141 with an empty code shows the code label followed by the page-ticket text.
        assertEquals(code + app.getString(R.string.user_service_movie_page_tictet), shown(141, ""))
        // For status 142 the code is split into groups of four: "12345678" becomes "1234 5678".
        assertEquals(code + "1234 5678", shown(142, "12345678"))
        assertEquals(code + "已取票", shown(143))
        // A collected ticket, status 143, is drawn struck through.
        assertTrue(view.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // Any status without a case, here 99, shows the unknown text.
        assertEquals("未知", shown(99))
    }

    @Test
    fun anOrderShowsItsTimeOnTheTwentyFourHourClock() {
        val orders = OrderItemAdapter()
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); adapter = orders }
        // Calendar months count from 0, so 4 is May, and the time is set to 15:30:00.
        val at = java.util.Calendar.getInstance().apply { set(2024, 4, 1, 15, 30, 0) }.timeInMillis
        orders.setNewInstance(mutableListOf(OrderItemModel().apply { orderState = 107; orderTime = at }))
        val row = orders.onCreateViewHolder(list, 0).also { orders.onBindViewHolder(it, 0) }
        // The time is formatted as yyyy/MM/dd HH:mm:ss, so 15:30 stays 15, not 3.
        assertEquals("2024/05/01 15:30:00", row.getView<TextView>(R.id.orderTimeTv).text.toString())
    }
}
