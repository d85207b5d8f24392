package com.selrinex.mobile.selrinex.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.selrinex.mobile.event.connection.ConnectionEvent
import com.selrinex.mobile.selrinex.dagger.feature.CouponsFeatureDependencies
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import dagger.hilt.android.EntryPointAccessors
import standin.backend.StandInBackend
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.Geofence
import com.google.firebase.messaging.RemoteMessage
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.broadcastreceiver.NotificationDismissedReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push message service and the geofence transition service, each started as the system starts it. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun pushMessage(body: String) =
        RemoteMessage.Builder("sender@fcm").addData("title", "Weekly deals").addData("body", body).build()

    @Test
    fun `a push message is shown only while the shopper takes notifications`() {
        val userManager = UserManager(context)
        val service = Robolectric.buildService(SelrinexFirebaseMessagingService::class.java).create().get()

        userManager.setMobileNotificationsEnabled(false)
        service.onMessageReceived(pushMessage("Muted"))
        assertTrue(notifications.allNotifications.isEmpty())

        userManager.setMobileNotificationsEnabled(true)
        service.onMessageReceived(pushMessage("New coupons are in"))
        val shown = notifications.allNotifications.single()
        assertEquals("New coupons are in", shadowOf(shown).contentText)
        assertEquals("Weekly deals", shadowOf(shown).contentTitle)
        // swiping it away reaches the dismissed receiver with the message's title
        val dismissed = shadowOf(shown.deleteIntent).savedIntent
        assertEquals(NotificationDismissedReceiver::class.java.name, dismissed.component?.className)
        assertEquals("Weekly deals", dismissed.getStringExtra(NotificationDismissedReceiver.EXTRA_NOTIFICATION_TITLE))
        assertTrue(shadowOf(shown.deleteIntent).isBroadcast)
        // the receiver, injected by the app, takes it
        shown.deleteIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a connectivity broadcast while the program runs posts the lost connection on the app's bus`() {
        val events = mutableListOf<Boolean>()
        EntryPointAccessors.fromApplication(context, CouponsFeatureDependencies::class.java).rxEventBus()
            .subscribe(ConnectionEvent::class.java) { events.add(it.isConnected) }
        StandInBackend.start().use {
            setOnline(context)
            ProgramStarter().startFromLauncher()

            shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
            context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // each open screen's receiver reports it
        assertEquals(listOf(false), events.distinct())
    }

    @Test
    fun `entering a store's geofence tells the signed-in shopper the store is nearby`() {
        UserManager(context).saveTokens("access", "refresh", 3600)
        val fence = Geofence.Builder().setRequestId("17")
            .setCircularRegion(42.29, -85.58, 200f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        val transition = Intent(context, GeoFenceTransitionsIntentService::class.java)
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list",
                arrayListOf(SafeParcelableSerializer.serializeToBytes(fence as SafeParcelable)))

        Robolectric.buildIntentService(GeoFenceTransitionsIntentService::class.java, transition).create()
            .handleIntent()

        val shown = notifications.allNotifications.single()
        assertEquals(context.getString(R.string.notification_store_nearby_title), shadowOf(shown).contentTitle)
    }
}
