package com.selrinex.mobile.selrinex.activity

import com.selrinex.mobile.selrinex.AppComponent
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.activity.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** A screen opened by the app gets the app's services from the component as it is created. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SelrinexBaseActivityTest {
    private val backend = StandInBackend.start()

    @After
    fun stopBackend() = backend.close()

    @Test
    fun `a screen opens with the app's services`() {
        val app = RuntimeEnvironment.getApplication() as Selrinex
        val component = app.generatedComponent() as AppComponent

        val screen = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app, false)).setup().get()

        assertSame(component.userManager(), screen.userManager)
        assertSame(component.selrinexIntent(), screen.selrinexIntent)
        assertNotNull(screen.featureManager)
        assertNotNull(screen.staticContentServerApi)
        assertNotNull(screen.connectionChangeHelper)
    }
}
