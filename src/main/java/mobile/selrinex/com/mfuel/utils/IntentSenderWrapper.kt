/*
 * Carries an optional IntentSender, so listeners can receive a settings resolution as a value.
 */
package mobile.selrinex.com.mfuel.utils

import android.content.IntentSender

data class IntentSenderWrapper(val intentSender: IntentSender? = null)
