/*
 * Extension that runs one vibration of the given length, and does nothing when the device reports
 * no vibrator.
 */
@file:JvmName("VibrationHelper")

package com.selrinex.mobile.core.util.vibration

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

fun Vibrator.vibrate(
    duration: Long = 250L,
    amplitude: Int = VibrationEffect.DEFAULT_AMPLITUDE,
) {
    if (hasVibrator()) {
        // VibrationEffect is only available from API 26 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrate(VibrationEffect.createOneShot(duration, amplitude))
        } else {
            // Older devices take only a duration, so the amplitude is ignored on this path.
            vibrate(duration)
        }
    }
}
