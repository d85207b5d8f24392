/*
 * Schedules and cancels one exact wake-up alarm that broadcasts to AlarmReceiver at 45 minutes
 * past a given hour today and carries a message extra. schedule builds the PendingIntent and the
 * trigger time and hands them to AlarmManager. cancel rebuilds an equal PendingIntent, with the
 * same component, action, type and request code 0, so the system can match and remove the pending
 * alarm.
 */
package mobile.selrinex.com.meijergo.managers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.selrinex.mobile.core.util.dates.DateUtils
import mobile.selrinex.com.meijergo.injection.ForApplication
import mobile.selrinex.com.meijergo.utils.broadcastreceivers.AlarmReceiver
import timber.log.Timber
import java.util.Calendar

class CheckoutReminderNotification(
    @ForApplication private val context: Context
) {
    // Today at the given hour, 45 minutes past
    private fun computeTriggerTimeMillis(almostexpire: Int): Long {
        // Example: almostexpire = 20 gives 20:45:00 on the current date.
        val calendar = Calendar.getInstance()
        val deltaTime = DateUtils.modifyCalendar(calendar) {
            it.set(Calendar.HOUR_OF_DAY, almostexpire)
            it.set(Calendar.MINUTE, 45)
            it.set(Calendar.SECOND, 0)
        }
        return deltaTime.timeInMillis
    }

    private fun createAlarmIntent(context: Context, almostexpiretext: String): PendingIntent {

        val alarmIntent = Intent(context.applicationContext, AlarmReceiver::class.java)
        alarmIntent.action = actionName
        alarmIntent.type = "com.alarmscheduler.about.to.expire"
        alarmIntent.putExtra("message", almostexpiretext)
        // FLAG_IMMUTABLE exists only from API 23; FLAG_UPDATE_CURRENT keeps a single PendingIntent
        // and replaces its message extra with the newest one.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        return PendingIntent.getBroadcast(context, 0, alarmIntent, flag)
    }


    fun cancel() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context.applicationContext, AlarmReceiver::class.java)
        alarmIntent.action = actionName
        alarmIntent.type = "com.alarmscheduler.about.to.expire"

        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // PendingIntent ignores extras when it compares intents, so this intent still matches the
        // one made by createAlarmIntent even without the message.
        val actionIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, flag)
        alarmManager.cancel(actionIntent)
    }

    fun schedule(message: String, almostexpire: Int) {
        Timber.Forest.d("Scheduling ....")
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = createAlarmIntent(context, message)
        val triggerTimeMillis = computeTriggerTimeMillis(almostexpire)

        // Setting an alarm with an equal PendingIntent replaces the earlier one, so repeated calls
        // leave a single reminder.
        alarmManager.setExact(
            AlarmManager.RTC_WAKEUP,
            triggerTimeMillis,
            alarmIntent
        )
    }

    companion object {
        const val actionName = "com.cart.alarmscheduler"
    }
}
