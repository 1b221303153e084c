/*
 * Exercises the app's EventBus singleton under Robolectric. Subscribers register under an owner
 * and an event class, and unRegister and onDestroy remove them. Delivery runs through the main
 * looper, so each test idles it before asserting. The bus is shared by the whole process, so both
 * tests end with onDestroy, leaving no subscribers for the next one.
 */
package app.rx

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventBusTest {
    private val bus = EventBus.getInstance()

    /**
     * Subscribes a consumer that appends every delivered event of type to into, filed under owner
     * so that unRegister(owner) drops it.
     */
    private fun <T : Any> collect(owner: Any, type: Class<T>, into: MutableList<T>) =
        bus.subscribe(owner, type, object : LoggingConsumer<T>() {
            override fun handler(t: T) {
                into.add(t)
            }
        })

    @Test
    fun wechatCodeReachesTheLoginsSubscriberByType() {
        // WXEntryActivity posts the code as a TextBox; WechatLogin and MainActivity listen by class.
        val codes = mutableListOf<String>()
        val tips = mutableListOf<Tip>()
        bus.subscribe(this, TextBox::class.java, object : LoggingConsumer<TextBox>() {
            override fun handler(t: TextBox) {
                codes.add(t.value)
            }
        })
        collect(this, Tip::class.java, tips)
        bus.post(TextBox("wx-code"))
        // Posted events reach handlers only when the main looper runs; idling it runs them before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("wx-code"), codes)
        // The Tip subscriber stays empty, because events go only to subscribers of their own
        // class.
        assertEquals(0, tips.size)
        bus.onDestroy()
    }

    @Test
    fun unRegisterAndOnDestroyStopDeliveryAndAFailingHandlerDoesNot() {
        val first = mutableListOf<Tip>()
        val second = mutableListOf<Tip>()
        val owner = Any()
        bus.subscribe(owner, Tip::class.java, object : LoggingConsumer<Tip>() {
            // This throwing handler shares an owner with first, yet first still gets Tip 1, so one
            // failing handler does not stop the others.
            override fun handler(t: Tip) = throw IllegalStateException("handler fails")
        })
        collect(owner, Tip::class.java, first)
        collect(this, Tip::class.java, second)
        bus.post(Tip("1"))
        shadowOf(Looper.getMainLooper()).idle()
        // Drops both subscriptions under owner; second, filed under the test itself, still gets
        // Tip 2.
        bus.unRegister(owner)
        bus.post(Tip("2"))
        shadowOf(Looper.getMainLooper()).idle()
        // After onDestroy, no subscriber gets Tip 3, so second ends with 1 and 2.
        bus.onDestroy()
        bus.post(Tip("3"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1"), first.map { it.tip })
        assertEquals(listOf("1", "2"), second.map { it.tip })
    }
}
