package com.selrinex.mobile.selrinex.queueing

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.Duration
import org.threeten.bp.Instant

@RunWith(RobolectricTestRunner::class)
class QueueManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("queue_test", Context.MODE_PRIVATE)

    private fun tokenAt(createdAt: Instant) =
        "e_spring~q_user1~ts_${createdAt.epochSecond}~ce_true~rt_queue~h_abc"

    private fun join(): List<QueueToken?> {
        val received = mutableListOf<QueueToken?>()
        QueueManager(context, prefs).getOrJoinQueue("queue-1", object : QueueManager.QueueTokenListener {
            override fun onTokenReady(token: QueueToken?) {
                received.add(token)
            }
        })
        return received
    }

    @Test
    fun storedTokenIsHandedBackWhileValid() {
        val createdAt = Instant.now().minus(Duration.ofMinutes(30))
        prefs.edit().putString("QueueManager::session_token", tokenAt(createdAt)).commit()

        val received = join()

        assertEquals(1, received.size)
        assertEquals("user1", received[0]?.userId)
        assertEquals(createdAt.epochSecond, received[0]?.createdAt?.epochSecond)
    }

    @Test
    fun expiredTokenJoinsAgainAndAFailedJoinClearsIt() {
        prefs.edit().putString("QueueManager::session_token", tokenAt(Instant.now().minus(Duration.ofHours(2)))).commit()

        // the waiting room cannot be reached: the app goes on without a token
        assertEquals(listOf<QueueToken?>(null), join())
        assertNull(prefs.getString("QueueManager::session_token", null))
    }

    @Test
    fun tokensAreValidForUnderAnHour() {
        val now = Instant.now()
        val token = QueueToken.parse(tokenAt(now.minus(Duration.ofMinutes(59))))
        assertTrue(QueueManager.isWithinValidity(token, now))
        assertFalse(QueueManager.isWithinValidity(token, now.plus(Duration.ofMinutes(1))))
        assertFalse(QueueManager.isWithinValidity(null, now))
    }
}
