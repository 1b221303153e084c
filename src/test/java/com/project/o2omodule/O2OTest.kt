/*
 * Drives the O2O screens (addresses, place picker, city picker, orders and movie tickets) under
 * Robolectric, starting each from the main service menu, which is opened by its route. Each test
 * first seeds data, either as records through the TestUser helper or as orders posted over HTTP to
 * LocalServer. It then taps views, lets the app settle, and checks list rows, form fields, toasts,
 * dialogs and started intents. Places come from AMapCloud, which is cleared after each test. Row
 * text is read by binding fresh view holders, and rows are tapped after a forced measure and
 * layout so that a holder exists to tap.
 */
package com.project.o2omodule

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amap.api.AMapCloud
import com.chad.library.adapter.base.BaseQuickAdapter
import com.project.issuemodule.TestUser
import com.project.issuemodule.settle
import com.project.issuemodule.tap
import com.project.issuemodule.waitFor
import com.project.o2omodule.model.AddressItemModel
import com.project.o2omodule.ui.activity.CitySelectActivity
import com.project.o2omodule.ui.activity.MovieActivity
import com.project.o2omodule.ui.activity.MovieDetailsActivity
import com.project.o2omodule.ui.activity.O2OAddressActivity
import com.project.o2omodule.ui.activity.O2OMainActivity
import com.project.o2omodule.ui.activity.OrderActivity
import com.project.o2omodule.ui.activity.OrderDetailsActivity
import com.project.o2omodule.ui.activity.PoiSearchActivity
import com.project.o2omodule.widget.TagMangerLayout
import localserver.LocalServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The O2O services, started from the mine tab's route, against the server and AMap stand-ins. */
@RunWith(RobolectricTestRunner::class)
class O2OTest {
    /**
     * JUnit 4 builds a new O2OTest for each test method, so each test gets its own TestUser.
     */
    private val user = TestUser("54u0haaf5wm")

    /**
     * Drops the places that inHangzhou or a test added, so the next test's place searches do not
     * see them.
     */
    @After
    fun forgetPlaces() = AMapCloud.clear()

    /**
     * Formats a string resource from the app itself, so assertions follow the app's text rather
     * than copies of it.
     */
    private fun text(id: Int, vararg args: Any) = user.app.getString(id, *args)

    /**
     * A new main screen on each call, which lets service run more than once in a test.
     */
    private fun main() = user.open<O2OMainActivity>("/o2o/O2OMainActivity")

    /** The service screen behind the main menu's [row]. */
    private fun <T : Activity> service(row: Int): T {
        // Taps the menu row on a freshly opened main screen.
        tap(main().findViewById(row))
        // The caller's T picks the expected screen; a different started activity fails at the
        // cast.
        return user.nextStarted()
    }

    /**
     * The saved-address list on the address screen opened from the menu.
     */
    private fun addresses(): RecyclerView = service<O2OAddressActivity>(R.id.gotoLocationRl).findViewById(R.id.recycleView)

    /** The text of view [id] in each row, as the list's adapter shows it (load-more footers aside). */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.titles(id: Int) = (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).let { rows ->
        val holders = (0 until ((rows as? BaseQuickAdapter<*, *>)?.data?.size ?: rows.itemCount)).map {
            // Counts rows from BaseQuickAdapter.data when the adapter is one, so header and footer
            // rows are left out. For each position it creates and binds its own holder, with no
            // layout needed.
            rows.onCreateViewHolder(this, rows.getItemViewType(it)).also { holder -> rows.onBindViewHolder(holder, it) }
        }
        // Runs the work that binding posted to the main looper before the text is read.
        shadowOf(Looper.getMainLooper()).idle()
        // A row whose layout lacks view id fails here with a null pointer.
        holders.map { it.itemView.findViewById<TextView>(id).text.toString() }
    }

    private fun RecyclerView.tapRow(position: Int) {
        // Scrolling alone does not make holders; the exact 1080x1920 measure and layout that
        // follow do. Without them, findViewHolderForAdapterPosition gives null and the !! throws.
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        tap(findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /**
     * Stores one address for the user, not the default, with fixed phone, tag and coordinates. It
     * returns the kept record, whose "id" is used to tie an order to it.
     */
    private fun keepAddress(name: String) = user.keep("address", "userName" to name, "mobile" to "13800000001",
        "generalAddress" to "西湖", "detailAddress" to "1号", "gender" to "2", "isDefault" to "0", "tags" to "家&#FF7043",
        "latitude" to "30.25", "longitude" to "120.15")

    /** The device's position fix, as its GPS gives it, with the location permissions granted. */
    private fun deviceAt(latitude: Double, longitude: Double) {
        // Grants location, storage and phone-state permissions, so the app's location request is
        // not refused.
        shadowOf(user.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        val manager = user.app.getSystemService(LocationManager::class.java)
        // The simulated fix only reaches listeners of an enabled provider.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // Stamped with the current time rather than Location's default of 0.
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
        })
    }

    /** Hangzhou's West Lake square, where the device is, with two places near it and one across town. */
    private fun inHangzhou() {
        // The device stands exactly at p1.
        AMapCloud.addPlace("p1", "西湖文化广场", "风景名胜", 30.2741, 120.1551, "杭州市", "下城区", "中山北路")
        // p2 is 0.0025° of latitude and 0.0065° of longitude from the device.
        // addsAnAddressAtAPickedPlace expects it in the nearby list.
        AMapCloud.addPlace("p2", "武林广场", "购物服务", 30.2766, 120.1616, "杭州市", "下城区", "体育场路")
        // p3 is 0.0165° and 0.0576° away and is expected to stay out of that list.
        AMapCloud.addPlace("p3", "杭州东站", "公共设施", 30.2906, 120.2127, "杭州市", "江干区", "天城路")
        // Placed after the places exist, so the picker's first nearby search can find them.
        deviceAt(30.2741, 120.1551)
    }

    /** The place picker, opened from the new-address form. */
    private fun placePicker(): PoiSearchActivity {
        // The path to the picker: address list, then the add button, then the new-address form,
        // then its address row.
        val list = addresses()
        tap(list.rootView.findViewById(R.id.topRightIv))
        val form = user.next<O2OAddressActivity>()
        tap(form.findViewById(R.id.addressRl))
        // settle lets the picker's first search and location work finish before the caller reads
        // it.
        return user.next<PoiSearchActivity>().also { settle() }
    }

    /** The robot places an order for the user, as the server takes it: [path] "mrorder/add" or "mrfilmticket/add". */
    private fun place(path: String, vararg fields: Pair<String, Any>): Int {
        // Every field value is sent as its toString, so numbers such as 101 arrive as "101".
        val body = FormBody.Builder().apply { fields.forEach { (k, v) -> add(k, v.toString()) } }.build()
        // The token built from user.id makes the server file the order under this test's user.
        val request = Request.Builder().url("${LocalServer.url}/$path").header("obexx-access-token", "token-${user.id}")
            .post(body).build()
        return OkHttpClient().newCall(request).execute().use {
            // Takes the first "orderId": number from the raw body without JSON parsing. A reply
            // without one throws. use closes the response.
            Regex("\"orderId\":(\\d+)").find(it.body!!.string())!!.groupValues[1].toInt()
        }
    }

    @Test
    fun theMenuOpensEachService() {
        // The same main screen serves all three taps.
        val main = main()
        assertEquals(text(R.string.user_mine_service), main.findViewById<TextView>(R.id.topTitleTv).text)
        listOf(R.id.gotoLocationRl to O2OAddressActivity::class, R.id.gotoOrderRl to OrderActivity::class,
            R.id.gotoMvRl to MovieActivity::class).forEach { (row, screen) ->
            tap(main.findViewById(row))
            // nextStartedActivity consumes the intent, so each check sees only the activity its
            // own tap started.
            assertEquals(screen.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun addsAnAddressAtAPickedPlace() {
        // One saved address, so the list starts with exactly one row.
        keepAddress("韩梅梅")
        inHangzhou()
        val list = addresses()
        assertEquals(listOf("韩梅梅"), list.titles(R.id.nameTagTv))
        assertEquals(listOf("家"), list.titles(R.id.addressTagTv))

        tap(list.rootView.findViewById(R.id.topRightIv))
        val form = user.next<O2OAddressActivity>()
        assertEquals(text(R.string.user_address_add_title), form.findViewById<TextView>(R.id.topTitleTv).text)
        // Submitting before a place is picked is refused with the delivery-address toast.
        tap(form.findViewById(R.id.submitTv))
        assertEquals(text(R.string.user_address_add_save_delivery), ShadowToast.getTextOfLatestToast())

        tap(form.findViewById(R.id.addressRl))
        val picker = user.next<PoiSearchActivity>()
        // Lets the picker's nearby search answer before its list is read.
        settle()
        val nearby = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // The city name comes from the device's fix in inHangzhou.
        assertEquals("杭州", picker.findViewById<TextView>(R.id.cityNameTv).text)
        assertEquals(listOf("西湖文化广场", "武林广场"), nearby.titles(R.id.nameTv))
        // Row 1 is p2, the second nearby place; back then returns to the form.
        nearby.tapRow(1)
        user.back()

        assertEquals("武林广场", form.findViewById<TextView>(R.id.addressRealTv).text.toString())
        form.findViewById<TextView>(R.id.contactNameEt).text = "李雷"
        form.findViewById<TextView>(R.id.phoneEt).text = "13912345678"
        // Child 1 of the tag layout is the second tag, which is kept as the second tags value
        // checked below.
        tap(form.findViewById<TagMangerLayout>(R.id.tagManagerLy).getChildAt(1))
        // Turns the default switch on, so isDefault is kept as "1".
        tap(form.findViewById(R.id.switchLl))
        tap(form.findViewById(R.id.submitTv))
        // The save call has to be answered before back returns to the list.
        settle()
        user.back()

        val kept = user.records("address").last()
        // The latitude is p2's, which shows the picked place reached the record. Gender is "1"
        // even though no gender control is tapped.
        assertEquals(listOf("李雷", "13912345678", "公司&#4C7BF7", "1", "1", "30.2766"), listOf("userName", "mobile", "tags",
            "gender", "isDefault", "latitude").map { kept.get(it).asString })
        // The list shows the new record after back, with no manual refresh.
        assertEquals(listOf("韩梅梅", "李雷"), list.titles(R.id.nameTagTv))
        assertEquals(text(R.string.user_address_default_tag), list.titles(R.id.addressTagTv)[1])
    }

    @Test
    fun editsAndDeletesAnAddress() {
        keepAddress("韩梅梅")
        keepAddress("李雷")
        val list = addresses()
        // Row 1 is the second kept address.
        list.tapRow(1)
        val form = user.next<O2OAddressActivity>()
        assertEquals(text(R.string.user_address_edit_title), form.findViewById<TextView>(R.id.topTitleTv).text)
        assertEquals("13800000001", form.findViewById<TextView>(R.id.phoneEt).text.toString())
        // Ten digits, one short of a mobile number, so the save is refused with the toast below.
        form.findViewById<TextView>(R.id.phoneEt).text = "1380000000"
        tap(form.findViewById(R.id.submitTv))
        assertEquals("联系方式输入有错", ShadowToast.getTextOfLatestToast())
        form.findViewById<TextView>(R.id.phoneEt).text = "13700000002"
        tap(form.findViewById(R.id.submitTv))
        settle()
        user.back()
        // Editing keeps the record's position: index 1 is still the edited one.
        assertEquals("13700000002", user.records("address")[1].get("mobile").asString)

        // Deletes the first address through the confirm dialog's right button.
        list.tapRow(0)
        val again = user.next<O2OAddressActivity>()
        tap(again.findViewById(R.id.topRightTv))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_tip_right_tv).performClick()
        settle()
        user.back()
        assertEquals(listOf("李雷"), user.records("address").map { it.get("userName").asString })
        // The adapter drops the row itself, with no reload.
        assertEquals(listOf("李雷"), (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as AddressItemModel).userName })

        // Added behind the list's back, so it only shows after a refresh.
        keepAddress("王芳")
        // a pull far enough ends in the layout's refresh listener (its spinner animation, which calls it, is not run here)
        val pull = list.parent as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle()
        // The refresh reloads from the server, so the third record appears after the remaining
        // one.
        assertEquals(listOf("李雷", "王芳"), list.titles(R.id.nameTagTv))
    }

    @Test
    fun anAddressInUseByAnOpenOrderStaysAsItIs() {
        // The record returned by keepAddress gives the id the order is tied to.
        val address = keepAddress("韩梅梅")
        place("mrorder/add", "addressId" to address.get("id").asString, "shopName" to "面馆")
        addresses().tapRow(0)
        val form = user.next<O2OAddressActivity>()
        // Saving the unchanged address is answered with a dialog instead of closing the form.
        tap(form.findViewById(R.id.submitTv))
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(text(R.string.user_address_default_reset), dialog.findViewById<TextView>(R.id.dialog_tip_content_tv).text)
        // The form stays open while the dialog is up.
        assertTrue(!form.isFinishing)
    }

    @Test
    fun searchesPlacesByKeywordInTheCity() {
        inHangzhou()
        // p4 matches the keyword but lies in another city; p3 is in the city but lacks the
        // keyword. Only p1 and p2 are expected.
        AMapCloud.addPlace("p4", "人民广场", "风景名胜", 31.2304, 121.4737, "上海市", "黄浦区", "人民大道")
        val picker = placePicker()
        tap(picker.findViewById(R.id.editLl))
        picker.findViewById<TextView>(R.id.editInputEt).text = "广场"
        // Typing starts the search; settle waits for its results.
        settle()
        val found = picker.findViewById<RecyclerView>(R.id.searchRecyclerView)
        assertEquals(View.VISIBLE, picker.findViewById<View>(R.id.searchRl).visibility)
        assertEquals(listOf("西湖文化广场", "武林广场"), found.titles(R.id.nameTv))
        found.tapRow(0)
        // The picked place goes back to the caller as the "item" PoiItem of the result intent.
        assertEquals("p1", shadowOf(picker).resultIntent.getParcelableExtra<com.amap.api.services.core.PoiItem>("item")!!.poiId)
    }

    @Test
    fun picksACityFromTheListHotCitiesOrSearch() {
        inHangzhou()
        val picker = placePicker()
        tap(picker.findViewById(R.id.cityNameTv))
        val cities = user.next<CitySelectActivity>()
        settle()
        // The current city comes from the device's fix.
        assertEquals("杭州", cities.findViewById<TextView>(R.id.currCityNameTv).text)
        val list = cities.findViewById<RecyclerView>(R.id.recyclerView)
        // Row labels are read from CityDbManager in adapter order rather than from the views, so
        // row i is allCities[i].
        val names = (0 until list.adapter!!.itemCount).map { database.CityDbManager(cities).allCities[it].name }
        assertEquals("阿克苏", names.first())
        val hot = cities.findViewById<android.widget.GridView>(R.id.hotGridView)
        assertEquals("北京", hot.adapter.getItem(0))

        cities.findViewById<TextView>(R.id.editInputEt).text = "杭"
        val found = cities.findViewById<RecyclerView>(R.id.searchRecyclerView)
        // The search row layout comes from the city-picker library, hence its R.
        assertEquals(listOf("杭州"), found.titles(com.project.citypickerlibrary.R.id.cp_list_item_name))
        found.tapRow(0)
        user.back()
        assertEquals("杭州", picker.findViewById<TextView>(R.id.cityNameTv).text)

        tap(picker.findViewById(R.id.cityNameTv))
        val again = user.next<CitySelectActivity>()
        // Hot-city position 1 is the second entry after the one at position 0.
        again.findViewById<android.widget.GridView>(R.id.hotGridView).performItemClick(null, 1, 1)
        user.back()
        assertEquals("上海", picker.findViewById<TextView>(R.id.cityNameTv).text)
    }

    @Test
    fun listsOrdersWithTheirPayCountdown() {
        // Eleven orders: the first one awaits payment (state 101) and the other ten use state 107.
        repeat(11) { place("mrorder/add", "shopName" to "店$it", "deliveryDate" to "2024-05-01", "orderState" to if (it == 0) 101 else 107, "totalPrice" to 20) }
        val orders = service<OrderActivity>(R.id.gotoOrderRl).findViewById<RecyclerView>(R.id.recyclerView)
        // Only 0..9 are listed at first, so a page holds ten orders.
        assertEquals((0..9).map { "店$it" }, orders.titles(R.id.shopNameTv))
        // An unpaid order shows its pay label followed by an mm:ss countdown.
        assertTrue(orders.titles(R.id.payStatusTv)[0].matches(Regex(text(R.string.user_order_state_pay_time_ios) + " \\d\\d:\\d\\d")))
        assertEquals(text(R.string.user_order_state_done), orders.titles(R.id.payStatusTv)[1])
        // Scrolling to the last row asks for the next page.
        orders.scrollToPosition(orders.adapter!!.itemCount - 1)
        settle()
        assertEquals("both pages, and no more to load", 11, orders.adapter!!.itemCount)

        orders.tapRow(0)
        assertEquals(OrderDetailsActivity::class.java.name, shadowOf(orders.context as Activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anOrderCountsDownItsPaymentExpandsItsItemsAndDialsTheShop() {
        // Five items with quantities 1 to 5, which is enough to overflow the collapsed list.
        val items = (1..5).joinToString(",", "[", "]") { """{"productName":"面$it","quantity":$it,"unitPrice":9.5}""" }
        place("mrorder/add", "shopName" to "面馆", "deliveryDate" to "2024-05-01", "shopContact" to "0571-1234/0571-5678", "orderItem" to items,
            "promotionAmount" to 3.0)
        // Taps row 0 directly; the list has already been laid out by then.
        tap(service<OrderActivity>(R.id.gotoOrderRl).findViewById<RecyclerView>(R.id.recyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView)
        val details = user.nextStarted<OrderDetailsActivity>()
        val food = details.findViewById<android.view.ViewGroup>(R.id.foodLayout)
        // Collapsed, the details list three of the five items.
        assertEquals(3, food.childCount)
        // The first item's quantity shows as X plus the number.
        assertEquals("X1", food.getChildAt(0).findViewById<TextView>(R.id.numTv).text.toString())
        assertEquals("(优惠¥3.0)", details.findViewById<TextView>(R.id.discountsTv).text.toString())
        tap(details.findViewById(R.id.isExpendLl))
        assertEquals(5, food.childCount)
        assertEquals(text(R.string.user_order_detail_retract), details.findViewById<TextView>(R.id.isExpendTv).text)
        assertTrue(details.findViewById<TextView>(R.id.countDownTimeTv).text.matches(Regex("\\d\\d:\\d\\d")))

        // The shop contact holds two numbers split by "/". The dial intent below uses the first,
        // "0571-1234".
        tap(details.findViewById(R.id.telShopTv))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_tip_right_tv).performClick()
        val dial = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:0571-1234", dial.action to dial.data.toString())

        // Moving the main looper's clock 15 minutes ahead lets the pay countdown run out.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(15))
        assertEquals(text(R.string.user_order_state_cancel), details.findViewById<TextView>(R.id.payStatusTv).text)
        assertEquals(View.GONE, details.findViewById<View>(R.id.countDownTimeTv).visibility)
    }

    @Test
    fun listsMovieTicketsAndShowsOne() {
        // ticketSeat holds row,seat pairs split by ";". The eight-digit ticketCode is checked as
        // two groups of four.
        place("mrfilmticket/add", "filmName" to "流浪地球", "quantity" to 2, "ticketStatus" to 142, "ticketCode" to "12345678",
            "ticketSeat" to "3,5;3,6", "theatre" to "西湖影城", "theatreContact" to "0571-888", "filmBeginTime" to 0, "filmEndTime" to 0)
        val movies = service<MovieActivity>(R.id.gotoMvRl).findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("流浪地球"), movies.titles(R.id.movieTicketTitleTv))
        assertEquals(text(R.string.user_service_movie_code) + "1234 5678", movies.titles(R.id.movieTicketCodeTv)[0])
        movies.tapRow(0)
        val details = user.nextStarted<MovieDetailsActivity>()
        // Each "3,5" pair becomes its row 排 and seat 座, and pairs are joined by a tab, a bar and a
        // tab.
        assertEquals("3排5座\t|\t3排6座", details.findViewById<TextView>(R.id.seatTv).text)
        // The ticket quantity is formatted into the count string as "2".
        assertEquals(text(R.string.user_service_movie_detail_num_android, "2"), details.findViewById<TextView>(R.id.movieNumTv).text)
        tap(details.findViewById(R.id.telShopTv))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_tip_right_tv).performClick()
        assertEquals("tel:0571-888", shadowOf(details).nextStartedActivity.data.toString())
    }
}
