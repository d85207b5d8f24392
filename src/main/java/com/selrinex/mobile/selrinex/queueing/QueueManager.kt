/*
 * Puts the user through a Queue-it waiting room and keeps the resulting token in shared
 * preferences. getOrJoinQueue reuses a cached engine that is in the queue, hands back a stored
 * token under an hour old, or runs a new engine whose QueueEventListener later saves the token and
 * notifies the caller. The error, disabled and unavailable callbacks clear the stored token and
 * report null, so the next call runs the queue again.
 */
package com.selrinex.mobile.selrinex.queueing

import android.content.Context
import android.content.SharedPreferences
import com.queue_it.androidsdk.QueueITException
import com.queue_it.androidsdk.Error
import com.queue_it.androidsdk.QueueITEngine
import com.queue_it.androidsdk.QueueListener
import com.queue_it.androidsdk.QueuePassedInfo
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import timber.log.Timber

class QueueManager(
    val context: Context,
    @RuntimeMarker private val sharedPreferences: SharedPreferences,
) {
    companion object {
        val sessionValidityMinutes: Long = 60

        /**
         * toMinutes truncates, so a token 59 minutes 59 seconds old counts as 59 and is valid,
         * while one exactly 60 minutes old is not.
         */
        fun isWithinValidity(token: QueueToken?, now: Instant = Instant.now()): Boolean {
            // A missing token counts as created at Instant.MIN, so it is never within validity.
            val minutesSinceTokenCreated = Duration.between(token?.createdAt ?: Instant.MIN, now).toMinutes()
            return minutesSinceTokenCreated < sessionValidityMinutes
        }
    }

    private var queue: QueueITEngine? = null

    interface QueueTokenListener {
        fun onTokenReady(token: QueueToken?)
    }

    /**
     * Inner so it can write to the outer class's shared preferences.
     */
    inner class QueueEventListener(private val queueListener: QueueTokenListener) : QueueListener() {
        private fun saveSessionToken(token: String?) {
            with(sharedPreferences.edit()) {
                putString("QueueManager::session_token", token)
                apply()
            }
        }

        override fun onError(error: Error?, errorMessage: String?) {
            Timber.e(QueueITException(errorMessage), "QueueIt Error: $error")
            saveSessionToken(null)
            queueListener.onTokenReady(null)
        }

        override fun onQueueDisabled() {
            Timber.i("QueueIt is disabled.")
            saveSessionToken(null)
            queueListener.onTokenReady(null)
        }

        override fun onQueueItUnavailable() {
            Timber.d("QueueIt is unavailable.")
            saveSessionToken(null)
            queueListener.onTokenReady(null)
        }

        override fun onQueuePassed(queuePassedInfo: QueuePassedInfo) {
            // The raw string is stored unparsed; readSessionToken parses it again each time.
            saveSessionToken(queuePassedInfo.getQueueItToken())
            // A null token becomes an empty string before parsing.
            queueListener.onTokenReady(QueueToken.parse(queuePassedInfo.getQueueItToken().orEmpty()))
        }

        override fun onQueueViewWillOpen() {
            Timber.i("QueueIt view will open.")
        }

        override fun onSessionRestart(engine: QueueITEngine?) {
            super.onSessionRestart(engine)
        }

        override fun onUserExited() {
            super.onUserExited()
            Timber.i("QueueIt user exited.")
        }

        override fun onWebViewClosed() {
            super.onWebViewClosed()
            Timber.i("QueueIt WebView closed.")
        }
    }

    fun getOrJoinQueue(queueId: String, listener: QueueTokenListener): QueueITEngine {
        // Reuse the cached queue instance when possible; otherwise create and cache a new one.
        return queue?.takeIf { it.isInQueue() }
            ?: QueueITEngine(context, "QUEUE_IT_CUSTOMER_ID", queueId, QueueEventListener(listener)).also {
                // Hand back the stored token while it is still valid, otherwise start the queue.
                val hasValidSession = hasValidSession()
                // With a valid session the new engine is cached but not run, and the listener is
                // called before this method returns.
                if (!hasValidSession) it.run(context) else listener.onTokenReady(readSessionToken())
                queue = it
            }
    }

    private fun readSessionToken(): QueueToken? {
        val rawString = sharedPreferences.getString("QueueManager::session_token", null)

        val token = if (rawString.isNullOrBlank()) {
            // A blank or absent value returns null without parsing.
            return null
        } else {
            QueueToken.parse(rawString)
        }

        return token
    }

    /**
     * Reads and parses the stored token on every call, so a stored string that parse rejects makes
     * this throw.
     */
    fun hasValidSession(): Boolean = Companion.isWithinValidity(readSessionToken())

    interface QueueManagerFactory {
        fun create(context: Context): QueueManager
    }
}
