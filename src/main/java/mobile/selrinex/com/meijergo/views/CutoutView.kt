/*
 * Draws a translucent full-view overlay with a rectangular hole, centred horizontally at a
 * configured top margin, and a message line below it. Size, margins, text and colours come from
 * XML attributes read once in init. The hole is erased with a CLEAR paint onto the hardware layer
 * set in init. The first onDraw fixes the hole rectangle and passes it once to the ViewTool, so
 * setViewTool must run before the first draw for the listener to receive it. onDisableCutout fills
 * the hole with the disabled colour and hides the text, and onEnableCutout restores the clear hole
 * and the text.
 */
package mobile.selrinex.com.meijergo.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import mobile.selrinex.com.meijergo.R

class CutoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Receives the hole rectangle once, from setCutoutRect.
     */
    private var viewTool: ViewTool? = null
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cutoutPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Built on the first draw only, so later size changes are not reflected in what the ViewTool
     * received.
     */
    private var cutoutRect: RectF? = null
    private val textBounds = Rect()
    /**
     * Alpha on the 0–255 scale applied to the overlay paint, so the overlay is partly see-through.
     */
    private var backgroundAlpha = 205


    private var msgText: String = ""


    private val cutoutDisabledBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var cutoutEnabled = true
    private var cutoutHeight = 0f
    private var cutoutWidth = 0f
    private var cutoutTopMargin = 0f
    private var textTopMargin = 0f


    init {


        val attrsReceived = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CutoutView, 0, 0
        )

        val textSize: Float
        val cutOutColorResourceId: Int
        val cutoutDisabledColorResourceId: Int


        try {
            // Dimensions come back in pixels, and the defaults are raw pixel values rather than
            // dp.
            cutoutHeight = attrsReceived.getDimension(R.styleable.CutoutView_view_height, 400f)
            cutoutWidth = attrsReceived.getDimension(R.styleable.CutoutView_view_width, 600f)

            cutoutTopMargin = attrsReceived.getDimension(R.styleable.CutoutView_top_margin, 200f)
            textTopMargin =
                attrsReceived.getDimension(R.styleable.CutoutView_message_top_margin, 20f)

            msgText = attrsReceived.getString(R.styleable.CutoutView_message_text) ?: ""
            textSize =
                attrsReceived.getDimension(R.styleable.CutoutView_message_text_size, 25f)

            cutOutColorResourceId = attrsReceived.getResourceId(
                R.styleable.CutoutView_cutout_view_background_color,
                R.color.gray_900
            )

            cutoutDisabledColorResourceId = attrsReceived.getResourceId(
                R.styleable.CutoutView_cutout_disabled_color, R.color.gray_800
            )

        } finally {
            // Recycling in finally releases the typed array even if a lookup throws.
            attrsReceived.recycle()
        }



        backgroundPaint.color = ContextCompat.getColor(context, cutOutColorResourceId)
        // The alpha is set after the colour because setting a colour also replaces the paint's
        // alpha.
        backgroundPaint.alpha = backgroundAlpha
        backgroundPaint.style = Paint.Style.FILL

        cutoutPaint.style = Paint.Style.FILL
        // CLEAR makes this paint erase the overlay pixels under the rectangle, which opens the
        // hole.
        cutoutPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        cutoutDisabledBackgroundPaint.color =
            ContextCompat.getColor(context, cutoutDisabledColorResourceId)
        cutoutDisabledBackgroundPaint.style = Paint.Style.FILL

        // STROKE draws the message as outlined glyphs rather than filled ones.
        textPaint.style = Paint.Style.STROKE
        textPaint.color = ContextCompat.getColor(context, android.R.color.white)
        textPaint.textSize = textSize

        // The text is measured only here, so textBounds matches msgText as read from XML.
        textPaint.getTextBounds(msgText, 0, msgText.length, textBounds)


        // A hardware layer gives the CLEAR paint an offscreen buffer to erase, instead of clearing
        // straight through to the window.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    interface ViewTool {
        fun getCutoutRectF(cutoutRectF: RectF)
    }


    /**
     * The rectangle is created and reported only when it is still null, so the ViewTool callback
     * fires at most once.
     */
    private fun setCutoutRect(cutoutMarginX: Float) {
        if (cutoutRect == null) {
            cutoutRect = RectF(
                cutoutMarginX,
                cutoutTopMargin,
                cutoutMarginX + cutoutWidth,
                cutoutTopMargin + cutoutHeight
            )
            viewTool?.getCutoutRectF(cutoutRect!!)
        }
    }

    /**
     * Invalidate [this] view and transform to disabled screen style
     */
    internal fun onDisableCutout() {
        cutoutEnabled = false
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = canvas.width
        // Centres the hole; for example, a 1080 px canvas with a 600 px hole gives a 240 px margin
        // on each side.
        val cutoutMarginX = (w - cutoutWidth) / 2

        canvas.drawPaint(backgroundPaint)
        setCutoutRect(cutoutMarginX = cutoutMarginX)
        canvas.drawRect(
            cutoutMarginX,
            cutoutTopMargin,
            cutoutMarginX + cutoutWidth,
            cutoutTopMargin + cutoutHeight,
            if (cutoutEnabled) cutoutPaint else cutoutDisabledBackgroundPaint
        )

        /* Correcting text rect for canvas */
        if (cutoutEnabled) {
            // Centres the text by subtracting the bounds' centre offset from half the width; for
            // example, a width of 1080 and a centreX of 150 give x = 390.
            val msgTextX: Float = w / 2.toFloat() - textBounds.centerX()

            // The baseline is placed textBounds.height() plus textTopMargin below the hole's
            // bottom edge.
            canvas.drawText(
                msgText,
                msgTextX,
                cutoutTopMargin + cutoutHeight + textBounds.height() + textTopMargin,
                textPaint
            )
        }
    }

    /**
     * Invalidate [this] view and transform to enabled screen style
     */
    internal fun onEnableCutout() {
        cutoutEnabled = true
        postInvalidate()
    }

    internal fun setViewTool(viewTool: ViewTool) {
        this.viewTool = viewTool
    }

}
