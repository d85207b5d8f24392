/*
 * Builds notifications and registers the channel they post to. Call createNotificationChannel
 * before showing a notification built for that channel ID. On API 26 and later, a notification
 * posted to an unregistered channel is not shown.
 */
package mobile.selrinex.com.meijergo.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import mobile.selrinex.com.meijergo.R

object NotificationHelper {
  fun createNotificationChannel(
    context: Context,
    channelId: String,
    notificationChannelName: String,
    description: String,
    importance: Int
  ) {
    // Create the NotificationChannel, only on API 26+
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val name = notificationChannelName
      val descriptionText = description
      val channel = NotificationChannel(channelId, name, importance).apply {
        this.description = descriptionText
      }
      // Register the channel with the system
      val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.createNotificationChannel(channel)
    }
  }

  fun createSampleNotification(
    context: Context,
    title: String,
    message: String,
    channelId: String
  ): Notification {
    // Create the notification

    val notification = NotificationCompat.Builder(context, channelId).run {
      // DEFAULT_ALL requests the default sound, vibration and lights.
      setDefaults(Notification.DEFAULT_ALL)
      setSmallIcon(R.drawable.shopandscan_ic_scan_icon)
      setContentTitle(title)
      setContentText(message)
      // The big-text style lets a long message expand instead of being cut to one line.
      setStyle(NotificationCompat.BigTextStyle().bigText(message))
      // Priority governs only on pre-26 devices; from API 26 on, the channel's importance decides.
      priority = NotificationCompat.PRIORITY_MAX
      // Tapping the notification dismisses it.
      setAutoCancel(true)
      build()
    }
    return notification
  }
}
