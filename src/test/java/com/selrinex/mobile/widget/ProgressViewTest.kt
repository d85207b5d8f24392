package com.selrinex.mobile.widget

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.selrinex.mobile.selrinex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProgressViewTest {

    // Built through its data binding: the app's merged mapper resolves merge_widget_progress_view.
    private val view = ProgressView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Selrinex), null)

    private fun visibilityOf(id: Int) = view.findViewById<View>(id).visibility

    @Test
    fun loadingShowsTheBarWithoutTextAndStopsHidingIt() {
        assertEquals(View.GONE, view.visibility)

        view.setLoadingState(true, false)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(View.VISIBLE, visibilityOf(R.id.loadingBar))
        assertEquals("", view.findViewById<TextView>(R.id.actionText).text.toString())

        view.setLoadingState(false, false)
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun anUnanimatedHideCancelsAFadeInPostedJustBefore() {
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(view)

        view.setLoadingState(true, true)
        view.setLoadingState(false, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun textWithRetryReplacesTheBarAndTheButtonCallsTheListener() {
        var retries = 0
        view.setProgressBarListener { retries++ }

        view.showResourceText(R.string.retry, true)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(View.GONE, visibilityOf(R.id.loadingBar))
        assertEquals(View.VISIBLE, visibilityOf(R.id.retryButton))
        assertEquals("Retry", view.findViewById<TextView>(R.id.actionText).text.toString())

        assertTrue(view.findViewById<View>(R.id.retryButton).performClick())
        assertEquals(1, retries)
    }
}
