package com.selrinex.mobile.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

/** The rating prompt's rules: launches and days of use, remind later, no thanks, and the version's answers. */
class RatingPromptUtilsTest {
    private val version = 40
    private fun daysAgo(days: Long) = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)

    private fun ask(firstLaunch: Long = daysAgo(30), launches: Int = 10, remindLater: Long = 0L, noThanksVersion: Int = 0,
                    ratedVersion: Int = 0, noThanks: Long = 0L, feedbackVersion: Int = 0) =
        RatingPromptUtils.shouldShowRatingsPrompt(firstLaunch, launches, remindLater, noThanksVersion, ratedVersion,
            noThanks, feedbackVersion, version)

    @Test
    fun `asks a regular shopper, not a new one`() {
        assertTrue(ask())
        assertFalse(ask(launches = 2))
        assertFalse(ask(firstLaunch = daysAgo(1)))
    }

    @Test
    fun `waits after remind later and no thanks`() {
        assertFalse(ask(remindLater = daysAgo(2)))
        assertTrue(ask(remindLater = daysAgo(8)))
        assertFalse(ask(noThanks = daysAgo(30)))
        assertTrue(ask(noThanks = daysAgo(100), noThanksVersion = version - 1))
    }

    @Test
    fun `never again in a version rated, declined or given feedback`() {
        assertFalse(ask(ratedVersion = version))
        assertFalse(ask(noThanksVersion = version, noThanks = daysAgo(200)))
        assertFalse(ask(feedbackVersion = version))
        assertTrue(ask(ratedVersion = version - 1))
    }
}
