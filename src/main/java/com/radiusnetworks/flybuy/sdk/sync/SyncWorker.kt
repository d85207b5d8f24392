/*
 * Background job that syncs config. It succeeds at once when the sync check says no sync is due.
 * Otherwise it triggers a config fetch, records the last sync time, and fails if the fetch reports
 * an error.
 */
package com.radiusnetworks.flybuy.sdk.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.radiusnetworks.flybuy.sdk.FlyBuyCore
import com.radiusnetworks.flybuy.sdk.util.saveLastSyncTime
import com.radiusnetworks.flybuy.sdk.util.shouldSyncConfig
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class SyncWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return coroutineScope {
            // Checking if sync is needed.
            if (!appContext.shouldSyncConfig()) return@coroutineScope Result.success()

            // Read only after join, so it stays false unless the callback has run with a non-null
            // error by then.
            var failed = false
            launch {
                FlyBuyCore.config.fetch { _, e ->
                    failed = e != null
                    appContext.saveLastSyncTime(System.currentTimeMillis())
                }
            }.join()

            if (failed) {
                Result.failure()
            } else {
                Result.success()
            }
        }
    }
}
