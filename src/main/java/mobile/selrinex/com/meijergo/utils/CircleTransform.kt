/*
 * Picasso transformation that crops the centre square of a bitmap and returns a new bitmap of that
 * size with the square painted as an anti-aliased circle. Everything outside the circle stays
 * transparent.
 */
package mobile.selrinex.com.meijergo.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

class CircleTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = Math.min(source.width, source.height)

        // For a 200x100 source, size is 100, so x is 50 and y is 0, which centres the crop.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)
        // createBitmap may return the source itself when the crop covers the whole bitmap, so the
        // source is recycled only when a new bitmap was made.
        if (squaredBitmap != source) {
            source.recycle()
        }

        val bitmap = Bitmap.createBitmap(size, size, source.config)

        val canvas = Canvas(bitmap)
        val paint = Paint()
        val shader = BitmapShader(
            squaredBitmap,
            Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
        )
        paint.shader = shader
        paint.isAntiAlias = true

        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)

        // The circle has already been drawn into the new bitmap, so the square is no longer
        // needed.
        squaredBitmap.recycle()
        return bitmap
    }

    /**
     * Picasso adds this key to its cache key, which keeps circular and plain copies of the same
     * image apart.
     */
    override fun key(): String {
        return "circle"
    }
}
