/*
 * Loads a raw scan sound once, prepares a MediaPlayer passed in by the caller for it
 * asynchronously, and plays the sound and/or vibrates on request. start must run first: it
 * releases any previous player, attaches the sound and calls prepareAsync, and only the onPrepared
 * callback marks the player ready. scanAlert plays no sound until then, but vibration does not
 * depend on the player. stop releases the player and clears the ready flag.
 */
package mobile.selrinex.com.meijergo.managers

import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.extensions.setAudioTypeAsMedia
import mobile.selrinex.com.meijergo.injection.ForApplication
import timber.log.Timber
import java.io.IOException

// Plays a sound and/or vibrates when a Barcode is Scanned
class ScanAlertManager(
    @ForApplication resources: Resources,
    private val vibrator: Vibrator?
) : MediaPlayer.OnPreparedListener {
    private val VIBRATION_TIME_MILLISECONDS: Long = 200
    private val DEFAULT_SOUND_LEVEL: Float = 0.8f
    /**
     * Null when the raw resource is missing; start then returns without touching the new player.
     */
    private var alertSound: AssetFileDescriptor? = null
    private var mediaPlayerReady: Boolean = false
    private var mediaPlayer: MediaPlayer? = null

    init {
        try {
            alertSound = resources.openRawResourceFd(R.raw.meijergolib_scan_sound)
        } catch (e: Resources.NotFoundException) {
            alertSound = null
            Timber.Forest.v(e, "Unable to find resource for scan sound: ${e.message}")
        }
    }

    override fun onPrepared(player: MediaPlayer) {
        mediaPlayerReady = true
    }

    fun scanAlert(
        runSound: Boolean = true,
        runVibrate: Boolean
    ) {
        if (mediaPlayerReady && runSound) {
            mediaPlayer?.setVolume(DEFAULT_SOUND_LEVEL, DEFAULT_SOUND_LEVEL)
            mediaPlayer?.start()
        }
        if (vibrator != null && vibrator.hasVibrator() && runVibrate) {
            // VibrationEffect arrived in API 26; older devices use the plain duration overload,
            // and both vibrate for 200 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_TIME_MILLISECONDS, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(VIBRATION_TIME_MILLISECONDS)
            }
        }
    }

    fun start(newMediaPlayer: MediaPlayer) {
        // Releasing the old player first also resets the ready flag, so scanAlert cannot play the
        // old player while the new one prepares.
        if (mediaPlayer != null) {
            stop()
        }

        if (alertSound == null) {
            Timber.Forest.w("Sound has not been set, nothing to play")
            return
        }

        try {
            if (alertSound != null) {
                newMediaPlayer.setDataSource(
                    alertSound!!.fileDescriptor,
                    alertSound!!.startOffset,
                    alertSound!!.length
                )
            }
            newMediaPlayer.isLooping = false
            newMediaPlayer.setAudioTypeAsMedia()
            newMediaPlayer.setOnPreparedListener(this)
            newMediaPlayer.prepareAsync()
            // Stored only after prepareAsync is issued; if setting the data source throws
            // IOException, the new player is not kept.
            mediaPlayer = newMediaPlayer
        } catch (e: IOException) {
            Timber.Forest.e(e)
        }
    }

    fun stop() {
        // A player is released and cleared here, whether or not it has finished preparing.
        if (mediaPlayerReady || mediaPlayer != null) {
            mediaPlayerReady = false
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }
}
