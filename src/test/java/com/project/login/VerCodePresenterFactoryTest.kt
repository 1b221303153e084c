/*
 * Checks that VerCodePresenterFactory follows ApiEndpoints: it expects VerCodePresenterOld after
 * initApi("0"), VerCodePresenter for each listed key and its "T_" form, and null once the server
 * matches none of them.
 */
package com.project.login

import app.endpoints.ApiEndpoints
import com.project.login.presenter.VerCodePresenter
import com.project.login.presenter.VerCodePresenterFactory
import com.project.login.presenter.VerCodePresenterOld
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Both presenter kinds: the server key picks the form ("Old") or the JSON ("Gpt") one. */
@RunWith(RobolectricTestRunner::class)
class VerCodePresenterFactoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theServerKeyPicksTheFormOrTheJsonPresenter() {
        ApiEndpoints.initApi("0")
        assertTrue(VerCodePresenterFactory.createVerCodePresenter(context) is VerCodePresenterOld)
        for (key in listOf("54u0haaf5wm", "T_54u0haaf5wm", "p72f892q1lv", "T_p72f892q1lv", "fy5rthx8c8o")) {
            ApiEndpoints.initApi(key)
            assertTrue(key, VerCodePresenterFactory.createVerCodePresenter(context) is VerCodePresenter)
        }
        // Setting server directly skips initApi and reaches the branch where no presenter matches.
        ApiEndpoints.server = "unknown"
        assertNull(VerCodePresenterFactory.createVerCodePresenter(context))
    }
}
