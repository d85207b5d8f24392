package com.selrinex.mobile.persistence

import com.selrinex.mobile.serverapi.response.accountServer.GetSelrinexAccountResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserManagerAccountTest {

    private val userManager = UserManager(RuntimeEnvironment.getApplication())

    @Test
    fun theFetchedAccountIsKeptAndHoldsTheSignInThatCancelPendingWouldDrop() {
        userManager.saveTokens("access", "refresh", 3600)
        userManager.cancelPending()
        assertFalse(userManager.isLoggedIn)

        val response = GetSelrinexAccountResponse().apply {
            accountId = 77L
            email = "shopper@example.test"
            storeId = 31
        }
        userManager.saveTokens("access", "refresh", 3600)
        userManager.saveAccount(response.toAccount())
        userManager.cancelPending()

        assertTrue(userManager.isLoggedIn)
        val account = UserManager(RuntimeEnvironment.getApplication()).selrinexAccount!!
        assertEquals(77L, account.accountId)
        assertEquals("shopper@example.test", account.email)
        assertEquals(31, account.storeId)

        userManager.clearSession()
        assertNull(userManager.account)
    }
}
