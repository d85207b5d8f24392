/*
 * Posts a reminder notification whenever this receiver gets a broadcast. Nothing happens unless
 * both the context and the intent are non-null. The optional "message" extra becomes the body, and
 * a missing extra gives an empty body. The fixed id 1001 means each new reminder replaces the one
 * already shown instead of adding another.
 */
package mobile.selrinex.com.meijergo.utils.broadcastreceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.utils.NotificationHelper
import timber.log.Timber

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.d("Alarm.onReceive")
        if (intent != null && context != null) {
            val message: String? = intent.getStringExtra("message")
            Timber.d("context is not null, here we go....")
            val builder = NotificationManagerCompat.from(context)
            builder.notify(
                1001, NotificationHelper.createSampleNotification(
                    context,
                    context.getString(R.string.meijergolib_friendly_reminder),
                    message ?: "",
                    context.getString(R.string.checkout_reminder_id)
                )
            )
        }
    }
}
