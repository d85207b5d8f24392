package mobile.selrinex.com.meijergo.managers

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import java.util.Calendar
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.utils.NotificationHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The checkout reminder: the alarm set for the trip fires at a quarter to the given hour and posts its message. */
@RunWith(RobolectricTestRunner::class)
class CheckoutReminderJobTest {
    @Test
    fun theReminderAlarmPostsItsMessageAtQuarterToTheHour() {
        val context = RuntimeEnvironment.getApplication()
        // The channel the scan home screen registers before it schedules the reminder.
        NotificationHelper.createNotificationChannel(
            context, context.getString(R.string.checkout_reminder_id), "Checkout", "Checkout reminder",
            NotificationManager.IMPORTANCE_HIGH,
        )
        CheckoutReminderNotification(context).schedule("Store closes in 30 minutes", 21)

        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(45, at.get(Calendar.MINUTE))

        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(1001)
        assertEquals("Store closes in 30 minutes", shadowOf(posted).contentText)
    }
}
