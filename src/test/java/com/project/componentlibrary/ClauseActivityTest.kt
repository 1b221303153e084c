/*
 * Checks that ClauseActivity, started with "title" and "url" extras, takes the title as its own
 * and loads the given page into the WebView it puts first in webview_container, with a "?ts="
 * query added to the address.
 */
package com.project.componentlibrary

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import com.project.componentlibrary.webview.ClauseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The clause page, started by an intent that names its title and page. */
@RunWith(RobolectricTestRunner::class)
class ClauseActivityTest {

    @Test
    fun anIntentOpensTheClausePageInItsWebView() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ClauseActivity::class.java)
            .putExtra("title", "User Agreement").putExtra("url", "file:///android_asset/clause.html")
        val screen = Robolectric.buildActivity(ClauseActivity::class.java, intent).setup().get()
        assertEquals("User Agreement", screen.title)
        val page = screen.findViewById<ViewGroup>(R.id.webview_container).getChildAt(0) as WebView
        // Only the prefix is compared, because this test does not fix the value that follows
        // "?ts=".
        assertTrue(shadowOf(page).lastLoadedUrl.startsWith("file:///android_asset/clause.html?ts="))
    }
}
