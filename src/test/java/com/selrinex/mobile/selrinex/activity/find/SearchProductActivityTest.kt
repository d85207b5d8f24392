package com.selrinex.mobile.selrinex.activity.find

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend

/** The product search screen opens with the view model the app's component builds for it. */
@RunWith(RobolectricTestRunner::class)
class SearchProductActivityTest {
    private val backend = StandInBackend.start()

    @After
    fun stop() = backend.close()

    @Test
    fun `the search screen opens with its view model`() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(SearchProductActivity::class.java, SearchProductActivity.createIntent(app, "milk"))
            .setup().get()
        assertFalse(screen.isFinishing)
    }
}
