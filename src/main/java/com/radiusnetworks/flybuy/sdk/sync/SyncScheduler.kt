/*
 * Enqueues one periodic, network-constrained config sync job with WorkManager. scheduleSync first
 * asks WorkManager for any work carrying the sync tag and returns early if it finds some, so
 * repeated calls leave an existing schedule alone. Otherwise it builds a request that runs the
 * sync worker about every three hours, starting after a random delay.
 */
package com.radiusnetworks.flybuy.sdk.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

internal class SyncScheduler(context: Context) {

    private val appContext = context.applicationContext

    companion object {
        private const val FLYBUY_CONFIG_SYNC_WORK = "FLYBUY_CONFIG_SYNC_WORK"
        private const val REPEAT_INTERVAL_HOURS: Long = 3
        /**
         * Flex window: each run may happen only in the last five minutes (300000 ms) of its
         * three-hour period.
         */
        private const val SYNC_RANDOM_INTERVAL_MILLIS: Long = 5 * 60 * 1000
    }

    fun scheduleSync() {
        appContext?.let {
            val workManager = WorkManager.getInstance(it)
            // Blocks the calling thread until WorkManager returns the list of tagged work.
            val workInfos = workManager.getWorkInfosByTag(FLYBUY_CONFIG_SYNC_WORK).get()

            // If there is any sync scheduled, we skip scheduling.
            if (workInfos.size > 0) return

            // Random initial delay in seconds, up to two hours.
            val initialDelay = (0 until 7200).random()

            // Runs wait until a network connection is available.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val periodicWork =
                PeriodicWorkRequestBuilder<SyncWorker>(
                    REPEAT_INTERVAL_HOURS,
                    TimeUnit.HOURS,
                    SYNC_RANDOM_INTERVAL_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                    .setInitialDelay(initialDelay.toLong(), TimeUnit.SECONDS)
                    .setConstraints(constraints)
                    .addTag(FLYBUY_CONFIG_SYNC_WORK)
                    .build()

            // Replaces any existing work with the same name.
            workManager.enqueueUniquePeriodicWork(
                FLYBUY_CONFIG_SYNC_WORK,
                ExistingPeriodicWorkPolicy.REPLACE,
                periodicWork
            )
        }
    }
}
