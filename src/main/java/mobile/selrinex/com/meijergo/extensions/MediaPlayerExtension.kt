/*
 * Extension that tags a MediaPlayer's output as music played as ordinary media audio.
 */
package mobile.selrinex.com.meijergo.extensions

import android.media.AudioAttributes
import android.media.MediaPlayer

fun MediaPlayer.setAudioTypeAsMedia() {
    setAudioAttributes(
        AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .build()
    )
}
