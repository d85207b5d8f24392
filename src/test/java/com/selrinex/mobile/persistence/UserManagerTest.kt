package com.selrinex.mobile.persistence

import org.robolectric.RuntimeEnvironment
import com.selrinex.mobile.core.models.user.ShopperIdentity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserManagerTest {

    private val userManager = UserManager(RuntimeEnvironment.getApplication())

    private fun identity(digitalId: String?) = object : ShopperIdentity {
        override fun getShopperId() = "shopper-1"
        override fun getDigitalId() = digitalId
        override fun getExternalShopperId() = "ext-1"
    }

    @Test
    fun savedUserTokenSignsInAndExpiresAfterItsLifetime() {
        assertFalse(userManager.isLoggedIn)
        assertTrue(userManager.getRemainingTimeMillis(false) <= 0)

        userManager.saveTokens("access", "refresh", 3600)
        userManager.saveTokenDetails(identity("1234"))

        assertTrue(userManager.isLoggedIn)
        assertEquals("access", userManager.accessToken)
        assertEquals("refresh", userManager.refreshToken)
        assertEquals(1234L, userManager.digitalId)
        assertEquals("1234", userManager.userId)
        val remaining = userManager.getRemainingTimeMillis(false)
        assertTrue(remaining in 3_590_000..3_600_000)
        // the system token is kept apart and has not been saved yet
        assertTrue(userManager.getTokenRemainingMillis(true) <= 0)
    }

    @Test
    fun aTokenWithoutRefreshTokenDoesNotSignIn() {
        userManager.saveTokens("access", null, 3600)
        assertFalse(userManager.isLoggedIn)
        userManager.saveTokenDetails(identity("not a number"))
        assertEquals(0L, userManager.digitalId)
        assertEquals("", userManager.userId)
    }

    @Test
    fun signingOutKeepsOnlyTheSystemToken() {
        userManager.saveToken("system", 600)
        userManager.saveTokens("access", "refresh", 3600)
        userManager.grocerySubstitutionPreference = "BRAND"
        userManager.clearSession()

        assertFalse(userManager.isLoggedIn)
        assertNull(userManager.accessToken)
        assertEquals("", userManager.grocerySubstitutionPreference)
        assertEquals("system", userManager.storedToken)
        assertTrue(userManager.getTokenRemainingMillis(true) > 0)
    }

    @Test
    fun recentSearchesPutNewOnesFirstWithoutRepeatsUpToTen() {
        userManager.setRecentSearches(listOf("milk", "eggs"), true)
        userManager.setRecentSearches(listOf("bread", "milk"), false)
        assertEquals(listOf("bread", "milk", "eggs"), userManager.recentSearches)

        userManager.setRecentSearches((1..12).map { "item $it" }, true)
        assertEquals(10, userManager.recentSearches.size)
        userManager.setRecentSearches(emptyList(), true)
        assertEquals(emptyList<String>(), userManager.recentSearches)
    }
}
