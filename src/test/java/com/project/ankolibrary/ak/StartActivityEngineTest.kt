/*
 * Checks that StartActivityEngine turns name-value pairs into Intent extras of the matching types
 * and starts the target, either plainly or for a result. Robolectric records each started Intent
 * on the host's shadow, where the test reads it back.
 */
package com.project.ankolibrary.ak

import android.app.Activity
import android.graphics.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartActivityEngineTest {
    /**
     * Serves only as the Intent's component; Robolectric records the start without creating it.
     */
    class Target : Activity()

    @Test
    fun startedIntentCarriesEveryExtraTypeTheCallersPass() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        /**
         * Passes one pair for each kind of value: Int, Long, String, null, Boolean, Parcelable and
         * ArrayList.
         */
        StartActivityEngine.internalStartActivity(
            host, Target::class.java, "type" to 7, "orderId" to 5L, "mobile" to "138", "openId" to null,
            "hasPwd" to true, "model" to Point(1, 2), "list" to arrayListOf(1, 3)
        )
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(Target::class.java.name, intent.component?.className)
        assertEquals(7, intent.getIntExtra("type", 0))
        assertEquals(5L, intent.getLongExtra("orderId", 0))
        assertEquals("138", intent.getStringExtra("mobile"))
        /**
         * A null value still puts the key, with a null extra.
         */
        assertTrue(intent.hasExtra("openId"))
        assertEquals(null, intent.getStringExtra("openId"))
        assertTrue(intent.getBooleanExtra("hasPwd", false))
        /**
         * Point is Parcelable, so it comes back through getParcelableExtra, equal by its
         * coordinates.
         */
        assertEquals(Point(1, 2), intent.getParcelableExtra("model"))
        assertEquals(arrayListOf(1, 3), intent.getIntegerArrayListExtra("list"))

        /**
         * This call takes the pairs as an array, along with the request code.
         */
        StartActivityEngine.internalStartActivityForResult(host, Target::class.java, 100, arrayOf("type" to 1))
        val forResult = shadowOf(host).nextStartedActivityForResult
        assertEquals(100, forResult.requestCode)
        assertEquals(1, forResult.intent.getIntExtra("type", 0))
        /**
         * Extras from the first start do not carry over to the second Intent.
         */
        assertFalse(forResult.intent.hasExtra("mobile"))
    }
}
