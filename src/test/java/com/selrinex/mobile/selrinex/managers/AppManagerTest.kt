package com.selrinex.mobile.selrinex.managers

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppManagerTest {

    private val appManager = AppManager(RuntimeEnvironment.getApplication())

    @Test
    fun firstSessionIsTheLaunchAndNoReturnFromBackground() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(appManager.isAppLaunch)
        assertFalse(appManager.isInBackground)
        assertFalse(appManager.isReturningFromBackground)

        screen.pause().stop()
        assertTrue(appManager.isInBackground)
        assertFalse(appManager.isAppLaunch)
    }

    @Test
    fun comingBackFromBackgroundHoldsUntilTheScreenPauses() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        screen.pause().stop()

        screen.restart().start().resume()
        assertTrue(appManager.isReturningFromBackground)
        assertFalse(appManager.isInBackground)

        screen.pause()
        assertFalse(appManager.isReturningFromBackground)
    }

    @Test
    fun rotationIsNoTripToTheBackground() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        screen.configurationChange(android.content.res.Configuration().apply { orientation = 2 })
        assertTrue(appManager.isAppLaunch)
        assertFalse(appManager.isReturningFromBackground)
    }
}
