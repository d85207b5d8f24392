/*
 * Reschedules the periodic config sync whenever this receiver gets a broadcast, without reading
 * the context or intent it receives.
 */
package com.radiusnetworks.flybuy.sdk.sync

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.radiusnetworks.flybuy.sdk.FlyBuyCore

internal class SyncBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        FlyBuyCore.sync.scheduleSync()
    }
}
