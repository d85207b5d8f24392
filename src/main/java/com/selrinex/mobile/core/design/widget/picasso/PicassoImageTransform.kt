package com.selrinex.mobile.core.design.widget.picasso

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

/**
 * Scales images whose longer side exceeds MAX_SIDE down to it, keeping their proportions, so large
 * product images load into list rows without oversized bitmaps; smaller images pass unchanged.
 */
class PicassoImageTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val longer = maxOf(source.width, source.height)
        if (longer <= MAX_SIDE) return source
        val scale = MAX_SIDE.toFloat() / longer
        val scaled = Bitmap.createScaledBitmap(source, (source.width * scale).toInt().coerceAtLeast(1), (source.height * scale).toInt().coerceAtLeast(1), true)
        if (scaled != source) source.recycle()
        return scaled
    }

    override fun key(): String = "PicassoImageTransform($MAX_SIDE)"

    private companion object {
        const val MAX_SIDE = 1024
    }
}
