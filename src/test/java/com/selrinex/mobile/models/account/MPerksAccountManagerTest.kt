package com.selrinex.mobile.models.account

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.util.Base64
import com.selrinex.mobile.core.models.user.ShopperIdentity
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.event.account.AccountEvent
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.managers.ActionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MPerksAccountManagerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun signingOutDropsTheAccountsBarcodeAndSessionButKeepsTheSystemTokenAndTellsTheApp() {
        val userManager = UserManager(context)
        val actionManager = ActionManager(context, userManager)
        val bus = RxEventBus()
        val posted = mutableListOf<AccountEvent>()
        bus.subscribe(AccountEvent.LoggedOut::class.java) { posted.add(it) }
        val accountManager = MPerksAccountManager(
            userManager, actionManager,
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager, bus
        )
        userManager.saveToken("system", 600)
        userManager.saveTokens("access", "refresh", 3600)
        userManager.saveTokenDetails(object : ShopperIdentity {
            override fun getShopperId() = "shopper-1"
            override fun getDigitalId() = "77"
            override fun getExternalShopperId() = "ext-1"
        })
        actionManager.saveBarcodeImage(Base64.encodeToString(byteArrayOf(1, 2, 3), Base64.DEFAULT)).blockingFirst()
        assertTrue(accountManager.isLoggedIn)
        val barcode = actionManager.storedBarcodeFile!!

        accountManager.logOut()

        assertFalse(accountManager.isLoggedIn)
        assertNull(userManager.accessToken)
        assertEquals("system", userManager.storedToken)
        assertFalse(barcode.exists())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AccountEvent.LoggedOut), posted)
    }
}
