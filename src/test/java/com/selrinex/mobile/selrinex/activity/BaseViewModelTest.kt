package com.selrinex.mobile.selrinex.activity

import android.app.Activity
import com.selrinex.mobile.selrinex.managers.AppManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private class Screen(appManager: AppManager) : BaseViewModel(appManager) {
        var refreshes = 0
        override fun refreshData() {
            refreshes++
            state = ViewState.IDLE
        }
    }

    @Test
    fun aScreenRefreshesOnResumeFirstAndAgainOnlyAfterTheAppCameBackFromTheBackground() {
        val appManager = AppManager(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        val screen = Screen(appManager)

        screen.onViewResumed()
        screen.onViewResumed()
        assertEquals(1, screen.refreshes)

        activity.pause().stop().restart().start().resume()
        screen.onViewResumed()
        assertEquals(2, screen.refreshes)
    }
}
