package com.selrinex.mobile.selrinex

import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.service.DailyAlarmService
import com.selrinex.mobile.selrinex.start.ProgramStarter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServiceStartTest {
    @Test
    fun theDailyAlarmStartedByTheSystemSetsTheGeofencesUpAnew() {
        val userManager = UserManager(RuntimeEnvironment.getApplication())
        userManager.setShouldSetUpGeofences(false)

        Robolectric.buildService(DailyAlarmService::class.java).create().startCommand(0, 1)

        ProgramStarter().settleUntil { userManager.shouldSetUpGeofences() }
    }
}
