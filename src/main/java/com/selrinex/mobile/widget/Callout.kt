/*
 * Draws a speech-bubble hint with a triangular arrow pointing at an anchor view, inside a
 * full-size overlay view that can dim everything except a cut-out region. Builder collects
 * options, resolves a parent ViewGroup and an anchor, copies the options onto a new Callout and
 * posts itself, so that run() adds the view at MATCH_PARENT size on a later loop pass. On layout
 * the callout reads the anchor's screen position, picks the bubble width and arrow position,
 * rebuilds the outline path and text layout, and onDraw paints the scrim, bubble and text. Alpha
 * animators drive showing and dismissal, and the end of a hide animation posts removal from the
 * parent.
 */
package com.selrinex.mobile.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.StyleableIds.Styleable
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity
import com.selrinex.mobile.navigation.NavigationHelper
import com.selrinex.mobile.utils.CurrencyFormatter
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Implements the NavigationHelper callbacks so that Builder can register it with the activity's
 * helper; during a transition the view is made invisible while progress is above zero.
 */
class Callout : View, NavigationHelper.NavigationAware, NavigationHelper.TransitionAware {

    /**
     * Built lazily by onTouchEvent from clipPath's bounds and shifted into this view's
     * coordinates, then reused for later touches.
     */
    private var clipBounds: RectF? = null
    /**
     * Given in screen coordinates (Builder offsets it by the anchor's screen location); onDraw
     * leaves the scrim out of this area, and touches inside it count as touchedInside.
     */
    private var clipPath: Path? = null

    private var alignment: Layout.Alignment? = null
    private var anchor: View? = null
    private var anchorOffset = 0
    private var anchorPadding = 0
    private var animDuration = 0L
    /**
     * When true the bubble sits above the anchor and the arrow hangs from its bottom edge;
     * otherwise the bubble sits below and the arrow rises from its top edge.
     */
    private var arrowAbove = false
    private var arrowAlign = 0
    private var arrowOffset = 0
    private var arrowSize = 0
    private var autoHideDelay = 0L
    /**
     * The four bubble edges are in this view's coordinates, set in onLayout and read by
     * getCornerRect and onTouchEvent.
     */
    private var bubbleBottom = 0
    private var bubbleLeft = 0
    private var bubblePath: Path? = null
    private var bubblePaint: Paint? = null
    private var bubbleRight = 0
    private var bubbleTop = 0
    private var clipRect: Rect? = null
    /**
     * Holds twice the styled radius, because it is the side length of the oval box each corner arc
     * is drawn in.
     */
    private var cornerRadius = 0
    /**
     * One shared rect that getCornerRect overwrites on every call.
     */
    private var cornerRect: RectF? = null
    private var dismissListener: DismissListener? = null
    private var dismissOnTouch = false
    private var gap = 0
    private var hideAnimator: ObjectAnimator? = null
    private var horizontalAlign = 0
    private var locationBuffer: IntArray? = null
    private var marginEnd = 0
    private var marginHorizontal = 0
    private var maxWidth = 0
    private var offsetAbove = 0
    /**
     * The screen position of this view; subtracting it converts the anchor's screen coordinates
     * into local ones.
     */
    private var rootX = 0
    private var rootY = 0
    private var scrimPaint: Paint? = null
    private var shadowEnabled = false
    private var showAnimator: ObjectAnimator? = null
    private var showDelay = 0L
    private var startHidden = false
    private lateinit var textPaint: TextPaint
    private var text: CharSequence? = null
    private var textLayout: StaticLayout? = null
    private var textOffsetX = 0
    private var textOffsetY = 0
    private var textWidth = 0
    private var touchedInside = false
    private var verticalGap = 0
    private var visibilityListener: VisibilityListener? = null
    private var widthMode = 0
    /**
     * The runnables are kept as fields so that removeCallbacks can cancel the same instances that
     * were posted.
     */
    private val dismissRunnable = Runnable { dismiss(true) }
    private val showRunnable = Runnable { show(true) }
    private val removeRunnable = Runnable { removeFromParent() }

    /**
     * Fires onShowing and onShown around the fade-in, and once it ends schedules the automatic
     * dismissal when autoHideDelay is positive.
     */
    private val showListener = object : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            visibilityListener?.onShown()
            if (autoHideDelay > 0) {
                postDelayed(dismissRunnable, autoHideDelay)
            }
        }

        override fun onAnimationStart(animation: Animator) {
            visibilityListener?.onShowing()
        }
    }

    /**
     * At the end of the fade-out it reports onHidden, then posts the removal so it runs on a later
     * loop pass instead of inside the animator callback.
     */
    private val hideListener = object : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            visibilityListener?.onHidden()
            post(removeRunnable)
        }

        override fun onAnimationStart(animation: Animator) {
            visibilityListener?.onHiding()
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
        : super(context, attrs, defStyleAttr) {
        // A software layer lets the bubble paint's shadow layer draw on a path, which hardware
        // rendering does not support on older platform levels.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // In layout preview no paints, path or buffers are created.
        if (!isInEditMode) {
            bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            scrimPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG or Paint.SUBPIXEL_TEXT_FLAG)
            bubblePath = Path()
            clipRect = Rect()
            cornerRect = RectF()

            // XML attributes take priority over the default style; without them, the default style
            // resource is read directly.
            if (attrs != null) {
                applyAttributeSet(attrs)
            } else {
                applyStyleRes(R.style.Selrinex_Widget_Callout)
            }
            locationBuffer = IntArray(2)
        }
    }

    /**
     * Reuses the given animator when there is one, so each of show and dismiss keeps a single
     * animator on this view's alpha. Old listeners are removed first because otherwise a reused
     * animator would call the same listener twice. The caller stores the returned animator.
     * Example: dismissing halfway through a fade-in passes from = 0.4 and to = 0, so the fade-out
     * starts from the current alpha.
     */
    private fun animateAlpha(
        oa: ObjectAnimator?, from: Float, to: Float, startDelay: Long,
        listener: Animator.AnimatorListener?
    ): ObjectAnimator {
        var animator = oa
        if (animator != null) {
            animator.setFloatValues(from, to)
        } else {
            animator = ObjectAnimator.ofFloat(this, "alpha", from, to)
        }
        animator.removeAllListeners()
        if (listener != null) {
            animator.addListener(listener)
        }
        animator
            .setDuration(animDuration)
            .startDelay = startDelay
        animator.start()
        return animator
    }

    /**
     * Builder calls this after construction, so the chosen style replaces whatever values the
     * constructor applied.
     */
    private fun applyStyleRes(styleRes: Int) {
        val res = resources
        if (res == null) return
        val theme = context.theme ?: return

        var ta: TypedArray? = theme.obtainStyledAttributes(styleRes, Styleable.calloutAttrs)
        applyAttributes(context, res, theme, ta)
    }

    /**
     * Reads the callout attributes by index into Styleable.calloutAttrs and writes them into
     * paints, padding and sizes.
     */
    private fun applyAttributes(
        context: Context,
        res: Resources,
        theme: Resources.Theme,
        ta: TypedArray?,
    ) {
        if (ta == null) return

        // A scrim color with zero alpha sets scrimPaint to null, which stops onDraw from painting
        // a scrim and makes onTouchEvent return false.
        val bgColor = ta.getColor(11, 0)
        val alpha = Color.alpha(bgColor)
        if (alpha > 0) {
            scrimPaint!!.color = bgColor
        } else {
            scrimPaint = null
        }

        // Index 1 is a shared padding used as the fallback for each side at indexes 2 to 5; for
        // example, 8px shared with only top set to 12px gives 8, 12, 8, 8.
        var padding = ta.getDimensionPixelSize(1, 0)
        val paddingStart = ta.getDimensionPixelSize(2, padding)
        val paddingTop = ta.getDimensionPixelSize(3, padding)
        val paddingEnd = ta.getDimensionPixelSize(4, padding)
        val paddingBottom = ta.getDimensionPixelSize(5, padding)
        setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)

        val textAppearance = ta.getResourceId(0, -1)
        CurrencyFormatter.applyTextAppearance(theme, textPaint, textAppearance)

        // The shadow radius, vertical offset and color come from indexes 8, 7 and 6, with
        // dimension and color resources as defaults; the horizontal offset is always 0.
        val shadowRadius =
            ta.getDimension(8, res.getDimension(R.dimen.callout_shadow_radius))
        val dy =
            ta.getDimension(7, res.getDimension(R.dimen.callout_shadow_dy))
        val shadowColor = ta.getColor(
            6,
            ContextCompat.getColor(context, R.color.legacy_black_light)
        )
        bubblePaint!!.setShadowLayer(shadowRadius, 0F, dy, shadowColor)

        // Example: a 6px styled radius gives cornerRadius 12, a 12x12 box whose quarter-arc has a
        // 6px radius.
        cornerRadius =
            ta.getDimensionPixelSize(
                12,
                res.getDimensionPixelSize(R.dimen.callout_corner_radius)
            ) * 2

        val bubbleColor = ta.getColor(
            13,
            ContextCompat.getColor(context, R.color.legacy_blue_light)
        )
        bubblePaint!!.color = bubbleColor

        // Arrow width defaults to 10dp and the gap between arrow tip and bubble to 5dp; at density
        // 2.0 that is 20px and 10px.
        val density = res.displayMetrics.density
        arrowSize = ta.getDimensionPixelSize(10, (10 * density).roundToInt())
        gap = ta.getDimensionPixelSize(9, (5 * density).roundToInt())

        ta.recycle()
        // Requests layout so that onLayout recomputes the bubble with the new padding, arrow and
        // gap sizes.
        requestLayout()
    }

    private fun applyAttributeSet(attrs: AttributeSet) {
        val res = resources
        if (res == null) return
        val theme = context.theme ?: return

        val ta: TypedArray = theme.obtainStyledAttributes(
            attrs, Styleable.calloutAttrs, 0, R.style.Selrinex_Widget_Callout
        )
        applyAttributes(context, res, theme, ta)
    }

    /**
     * Wraps text at textWidth, which onLayout sets; the spacing arguments keep normal line height
     * plus one extra pixel, without font padding.
     */
    private fun createTextLayout(): StaticLayout {
        if (alignment == null) {
            alignment = Layout.Alignment.ALIGN_NORMAL
        }
        return StaticLayout(text, textPaint, textWidth, alignment, 1.0f, 1f, false)
    }

    /**
     * Rejects values outside 0 to 3, then fills the shared cornerRect with the corner's square box
     * of side cornerRadius. Callers must use the result before calling again. Example: bubble left
     * 10, top 50, cornerRadius 16 gives TOP_LEFT (10, 50, 26, 66).
     */
    private fun getCornerRect(corner: Int): RectF? {
        if (corner < CORNER_BOTTOM_RIGHT || corner > CORNER_TOP_RIGHT) {
            throw IllegalArgumentException(
                String.format(
                    Locale.US, "Passed illegal corner constant value %d", corner
                )
            )
        }
        val rect = cornerRect
        if (corner != CORNER_TOP_LEFT && corner != CORNER_TOP_RIGHT) {
            rect!!.top = bubbleBottom - cornerRadius.toFloat()
            rect.bottom = bubbleBottom.toFloat()
        } else {
            rect!!.top = bubbleTop.toFloat()
            rect.bottom = bubbleTop + cornerRadius.toFloat()
        }
        if (corner == CORNER_BOTTOM_LEFT || corner == CORNER_TOP_LEFT) {
            rect.left = bubbleLeft.toFloat()
            rect.right = bubbleLeft + cornerRadius.toFloat()
        } else {
            rect.left = bubbleRight - cornerRadius.toFloat()
            rect.right = bubbleRight.toFloat()
        }
        return rect
    }

    /**
     * Picks the line with the most characters, the first one on a tie; any input yields at least
     * one line, even an empty string.
     */
    private fun longestLine(text: CharSequence): String {
        return text.lines().maxByOrNull { line: String -> line.length }!!
    }

    override fun onTransitionEnd() {
        visibility = VISIBLE
    }

    override fun onTransitionProgress(progress: Float) {
        visibility = if (progress > 0) INVISIBLE else VISIBLE
    }

    /**
     * isStarted is also true during startDelay, so a show waiting out showDelay already counts as
     * animating.
     */
    private fun isShowAnimating(): Boolean {
        return showAnimator != null && showAnimator!!.isStarted
    }

    private fun isHideAnimating(): Boolean {
        return hideAnimator != null && hideAnimator!!.isStarted
    }

    /**
     * Does nothing when the view has no ViewGroup parent.
     */
    private fun removeFromParent() {
        val parent = parent as? ViewGroup
        parent?.removeView(this)
    }

    // External methods.
    fun dismiss(animated: Boolean) {
        // A second dismissal during a fade-out is ignored unless it is non-animated, which jumps
        // to the end; hideListener then reports onHidden and posts removal.
        if (isHideAnimating()) {
            if (!animated) {
                hideAnimator!!.end()
            }
            return
        }
        // Cancels a pending delayed show and a pending automatic dismissal before fading out.
        removeCallbacks(showRunnable)
        removeCallbacks(dismissRunnable)

        val startAlpha: Float
        if (isShowAnimating()) {
            showAnimator!!.cancel()
            // After cancel the animator still holds its last value, so the fade-out continues from
            // the current alpha instead of jumping to fully opaque.
            startAlpha = showAnimator!!.animatedValue as Float
        } else {
            startAlpha = 1f
        }
        if (animated) {
            hideAnimator = animateAlpha(
                hideAnimator, startAlpha, 0f, 0, hideListener
            )
        } else {
            // Non-animated dismissal removes the view on the next pass without calling the
            // VisibilityListener.
            post(removeRunnable)
        }

        // Reported right away, before any fade-out ends; the flag is true only when the last touch
        // landed inside the clip bounds.
        dismissListener?.onCalloutDismiss(anchor, touchedInside)
    }

    /**
     * Repeating an animated show while one is running does nothing; a non-animated call ends it at
     * full alpha and fires onShown.
     */
    fun show(animated: Boolean) {
        if (isShowAnimating()) {
            if (!animated) {
                showAnimator!!.end()
            }
            return
        }
        // An animated show fades from 0 to 1 after showDelay; a non-animated show only sets alpha,
        // so no listener runs and no automatic dismissal is scheduled.
        if (animated) {
            showAnimator = animateAlpha(
                showAnimator, 0f, 1f, showDelay, showListener
            )
        } else {
            alpha = 1f
        }
    }

    /**
     * The scrim is drawn in screen coordinates so that clipPath, which is in screen coordinates,
     * lines up with it.
     */
    override fun onDraw(canvas: Canvas) {
        val width = width
        val height = height
        if (clipRect != null && scrimPaint != null) {
            canvas.save()
            // Example: with the view at screen (0, 80), clipRect becomes (0, 80, width, 80 +
            // height), and the translation by (0, -80) maps it back onto the view.
            canvas.translate(-rootX.toFloat(), -rootY.toFloat())
            clipRect!!.left = rootX
            clipRect!!.top = rootY
            clipRect!!.right = rootX + width
            clipRect!!.bottom = rootY + height
            if (clipPath != null) {
                // Either branch clips to the view's rectangle and then removes clipPath's area,
                // leaving a hole in the scrim over the anchor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    canvas.clipRect(clipRect!!)
                } else {
                    canvas.clipRect(clipRect!!, Region.Op.REPLACE)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    canvas.clipOutPath(clipPath!!)
                } else {
                    canvas.clipPath(clipPath!!, Region.Op.DIFFERENCE)
                }
            }
            canvas.drawRect(clipRect!!, scrimPaint!!)
            canvas.restore()
        }

        // Clearing the shadow layer changes the paint itself, so the shadow stays off for later
        // draws too.
        if (!shadowEnabled) {
            bubblePaint!!.clearShadowLayer()
        }
        canvas.drawPath(bubblePath!!, bubblePaint!!)
        canvas.save()
        canvas.translate(textOffsetX.toFloat(), textOffsetY.toFloat())
        if (textLayout != null) {
            textLayout!!.draw(canvas)
        }
        canvas.restore()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val pl = paddingLeft
        val pr = paddingRight

        // Needs the anchor, which Builder assigns; both screen positions share locationBuffer, so
        // the anchor's values are copied out before it is reused.
        anchor!!.getLocationOnScreen(locationBuffer)
        val anchorX = locationBuffer!![0]
        val anchorY = locationBuffer!![1]
        val width = width
        getLocationOnScreen(locationBuffer)
        rootX = locationBuffer!![0]
        rootY = locationBuffer!![1]
        // Example: anchor at screen (200, 500) and this view at (0, 80) gives local anchor (200,
        // 420).
        val rlAnchorX = anchorX - rootX
        val rlAnchorY = anchorY - rootY

        var desiredWidth: Int
        // Example: width 1080 with 32px margins on each side leaves 1016.
        val availableWidth = width - marginHorizontal - marginEnd
        val anchorWidth = anchor!!.width
        when (widthMode) {
            // Measures the longest text line with textPaint and adds horizontal padding.
            WIDTH_MEASURED -> {
                val line = text?.let { longestLine(it) }
                desiredWidth = (textPaint.measureText(
                    line, 0, text?.let { longestLine(it).length } ?: 0
                ) + .5f).roundToInt()
                desiredWidth += pl + pr
            }

            WIDTH_AVAILABLE -> {
                desiredWidth = availableWidth
            }

            else -> {
                // WIDTH_ANCHOR and any unmatched mode use the anchor's width, narrowed by
                // anchorPadding and widened by anchorOffset.
                desiredWidth = anchorWidth - anchorPadding + anchorOffset
            }
        }
        // A nonzero maxWidth replaces the available-width cap; example: desired 1200, maxWidth 0
        // and available 1016 gives 1016.
        if (maxWidth != 0) {
            desiredWidth = min(desiredWidth, maxWidth)
        } else {
            desiredWidth = min(desiredWidth, availableWidth)
        }

        // ALIGN_END ends the bubble at the anchor's right edge plus offset, capped by the right
        // margin. Every other value starts it at the anchor's left plus padding, floored at the
        // left margin, so ALIGN_CENTER and ALIGN_START lay out the same. Example: anchor x 200,
        // width 300, view width 1080, margin 32, desired 300, end-aligned: right = min(1048, 500)
        // = 500, left = 200.
        when (horizontalAlign) {
            ALIGN_END -> {
                bubbleRight = min(width - marginEnd, rlAnchorX + anchorWidth + anchorOffset)
                bubbleLeft = bubbleRight - desiredWidth
            }

            else -> {
                bubbleLeft = max(marginHorizontal, anchorPadding + rlAnchorX)
                bubbleRight = bubbleLeft + desiredWidth
            }
        }

        val arrowX: Int
        arrowX = when (arrowAlign) {
            ARROW_ALIGN_START -> max(marginHorizontal, rlAnchorX + anchorPadding)
            ARROW_ALIGN_END -> min(width - marginEnd, rlAnchorX + anchorWidth + anchorOffset)
            // Centered on the anchor for ARROW_ALIGN_CENTER and any other value.
            else -> (rlAnchorX + anchorWidth / 2f).roundToInt()
        }
        // -1 means no extra arrow shift.
        val al = if (arrowOffset != -1) {
            arrowX + arrowOffset
        } else {
            arrowX
        }

        // The arrow's base is arrowSize wide and centered on al; example: size 20 at x 350 spans
        // 340 to 360.
        val tipWidth = .5f * arrowSize
        val alF: Float = al.toFloat()
        val arrowLeft = (alF - tipWidth).roundToInt()
        val arrowRight = (alF + tipWidth).roundToInt()
        val arrowTop: Int
        // arrowTop is the tip's y: offsetAbove above the anchor's top, or verticalGap below its
        // bottom.
        if (arrowAbove) {
            arrowTop = rlAnchorY - offsetAbove
        } else {
            arrowTop = rlAnchorY + anchor!!.height + verticalGap
        }

        // Adjust for padding and create static layout.
        desiredWidth -= pl + pr
        // The text layout is rebuilt only when none exists or the wrap width has changed.
        if (textLayout == null || textWidth != desiredWidth) {
            textWidth = desiredWidth
            textLayout = createTextLayout()
        }
        val contentTop = getPaddingTop()
        val contentBottom = getPaddingBottom()
        // Example: tip at 560, gap 10 and content height 100 with the arrow below gives bubble top
        // 570 and bottom 670.
        val textHeight = contentTop + textLayout!!.height + contentBottom
        if (arrowAbove) {
            bubbleBottom = arrowTop - gap
            bubbleTop = bubbleBottom - textHeight
        } else {
            bubbleTop = arrowTop + gap
            bubbleBottom = bubbleTop + textHeight
        }

        // Traces the outline from the bottom-right corner along the bottom edge to the left, up
        // the left side, then rightwards along the top, with the arrow notch placed in the bottom
        // or top edge.
        bubblePath!!.reset()
        if (cornerRadius > 0) {
            bubblePath!!.arcTo(
                getCornerRect(CORNER_BOTTOM_RIGHT)!!, 0f, 90f
            )
        } else {
            bubblePath!!.moveTo(bubbleRight.toFloat(), bubbleBottom.toFloat())
        }
        // The points run right base, tip, left base to match the leftward travel along the bottom
        // edge.
        if (arrowAbove) {
            bubblePath!!.lineTo(arrowRight.toFloat(), bubbleBottom.toFloat())
            bubblePath!!.lineTo(alF, arrowTop.toFloat())
            bubblePath!!.lineTo(arrowLeft.toFloat(), bubbleBottom.toFloat())
        }
        if (cornerRadius > 0) {
            bubblePath!!.arcTo(
                getCornerRect(CORNER_BOTTOM_LEFT)!!, 90f, 90f
            )
            bubblePath!!.arcTo(
                getCornerRect(CORNER_TOP_LEFT)!!, 180f, 90f
            )
        } else {
            bubblePath!!.lineTo(bubbleLeft.toFloat(), bubbleBottom.toFloat())
            bubblePath!!.lineTo(bubbleLeft.toFloat(), bubbleTop.toFloat())
        }
        // Along the top edge the path travels rightwards, so the order is left base, tip, right
        // base.
        if (!arrowAbove) {
            bubblePath!!.lineTo(arrowLeft.toFloat(), bubbleTop.toFloat())
            bubblePath!!.lineTo(alF, arrowTop.toFloat())
            bubblePath!!.lineTo(arrowRight.toFloat(), bubbleTop.toFloat())
        }
        if (cornerRadius > 0) {
            bubblePath!!.arcTo(
                getCornerRect(CORNER_TOP_RIGHT)!!, 270f, 90f
            )
        } else {
            bubblePath!!.lineTo(bubbleRight.toFloat(), bubbleTop.toFloat())
        }
        bubblePath!!.close()

        // The text origin is the bubble's top-left corner moved in by the left and top padding.
        textOffsetX = bubbleLeft + pl
        textOffsetY = bubbleTop + contentTop

        // Runs on the first layout only: the view starts transparent and posts an animated show
        // that waits showDelay before fading in.
        if (startHidden) {
            alpha = 0f
            post(showRunnable)
            startHidden = false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every touch is consumed while a fade runs, so a dismissal can't be restarted partway
        // through.
        if (isShowAnimating() || isHideAnimating()) {
            return true
        }

        // Find point of touch event.
        val x = event.x
        val y = event.y

        // Dismiss when dismiss-on-touch is set, or when the tap falls within the clip path
        // bounds or within the bubble.
        if (clipPath != null) {
            // The bounds use rootX and rootY as they are at the first touch.
            if (clipBounds == null) {
                clipBounds = RectF()
                clipPath!!.computeBounds(clipBounds!!, true)
                clipBounds!!.offset(-rootX.toFloat(), -rootY.toFloat())
            }
            touchedInside = clipBounds!!.contains(x, y)
        } else {
            touchedInside = false
        }
        // This handles every event action, so a down event that meets the condition already starts
        // the dismissal.
        if (dismissOnTouch || touchedInside || (bubbleLeft <= x && x <= bubbleRight)
            && (bubbleTop <= y && y <= bubbleBottom)
        ) {
            dismiss(true)
        }

        // Consume the touch when a scrim is shown, unless it landed within the clip path bounds.
        return scrimPaint != null && !touchedInside
    }

    /**
     * manual carries the callout's touchedInside value at the time of dismissal.
     */
    interface DismissListener {

        fun onCalloutDismiss(anchor: View?, manual: Boolean)
    }

    /**
     * Called only from the show and hide animators, so non-animated show and dismiss skip these
     * callbacks.
     */
    interface VisibilityListener {

        fun onHidden()

        fun onHiding()

        fun onShown()

        fun onShowing()
    }

    /**
     * A one-shot builder: build() posts the builder itself to the parent, and run() later attaches
     * the single callout it created.
     */
    class Builder(private val context: Context) : Runnable {

        private var anchor: View? = null
        private var callout: Callout? = null
        private var parent: ViewGroup? = null
        private var clipPath: Path? = null

        private var text: CharSequence? = null
        private var alignment: Layout.Alignment? = null
        private var dismissListener: DismissListener? = null
        private var visibilityListener: VisibilityListener? = null
        private var navigationHelper: NavigationHelper? = null
        private var arrowEnabled = false
        private var arrowAbove = false
        private var autoHide = false
        private var autoHideDelay = 0L
        private var startHidden = false
        private var showDelay = 0L
        private var animDuration = 0L
        private var dismissOnTouch = false

        private var layoutRes = 0

        private var styleRes = 0
        private var anchorPadding = 0
        private var anchorOffset = 0
        private var offsetAbove = 0
        private var verticalGap = 0
        private var marginRight = 0
        private var marginLeft = 0
        private var arrowOffset = 0
        private var maxWidth = 0

        private var anchorId = 0

        private var horizontalAlign = 0

        private var arrowAlign = 0

        private var widthMode = 0

        /**
         * With an Activity context the parent defaults to its content view, and a
         * SelrinexBaseActivity also supplies the navigation helper. Defaults: 5000ms auto-hide,
         * 1000ms show delay, 300ms fades, anchor width, centered arrow and hidden start.
         */
        init {
            val a = context as? Activity
            if (a != null) {
                parent = a.findViewById(android.R.id.content)
                if (a is SelrinexBaseActivity) {
                    navigationHelper = a.navigationHelper
                }
            }
            layoutRes = NO_LAYOUT
            styleRes = STYLE_UNAVAILABLE
            anchorId = View.NO_ID
            autoHide = true
            autoHideDelay = AUTO_HIDE_DELAY
            val res = context.resources
            offsetAbove =
                res.getDimensionPixelSize(R.dimen.callout_margin_vertical)
            // Both vertical spacings share one dimension resource, and both horizontal margins
            // share another.
            verticalGap = offsetAbove
            marginRight =
                res.getDimensionPixelSize(R.dimen.callout_margin_horizontal)
            marginLeft = marginRight
            arrowOffset = -1
            horizontalAlign = ALIGN_CENTER
            arrowAlign = ARROW_ALIGN_CENTER
            widthMode = WIDTH_ANCHOR
            maxWidth = 0
            startHidden = true
            showDelay = SHOW_DELAY_MILLIS
            animDuration = ANIM_DURATION_MILLIS
        }

        fun withArrowAlign(alignArrowTo: Int): Builder {
            arrowAlign = alignArrowTo
            return this
        }

        fun withAlignStart(): Builder {
            horizontalAlign = ALIGN_START
            return this
        }

        fun withAlignEnd(): Builder {
            horizontalAlign = ALIGN_END
            return this
        }

        fun withAnchor(anchor: View?): Builder {
            this.anchor = anchor
            return this
        }

        /**
         * Zero and negative delays are rejected.
         */
        fun withAutoHideDelay(delay: Long): Builder {
            if (delay < 1) {
                throw IllegalArgumentException(
                    String.format(Locale.US, "Auto-hide delay must be >= 1: %d", delay)
                )
            }
            autoHideDelay = delay
            return this
        }

        fun withArrowBelow(): Builder {
            arrowAbove = false
            return this
        }

        fun withDismissOnTouch(): Builder {
            dismissOnTouch = true
            return this
        }

        /**
         * start and end set the left and right limits, top is the gap below the anchor when the
         * arrow is below, and bottom is the gap above it when the arrow is above.
         */
        fun withMargins(start: Int, top: Int, end: Int, bottom: Int): Builder {
            marginLeft = start
            verticalGap = top
            marginRight = end
            offsetAbove = bottom
            return this
        }

        fun withDismissListener(listener: DismissListener?): Builder {
            dismissListener = listener
            return this
        }

        fun withStyle(styleRes: Int): Builder {
            this.styleRes = styleRes
            return this
        }

        fun withTextResource(textRes: Int): Builder {
            text = context.getString(textRes)
            return this
        }

        fun withMeasuredWidth(): Builder {
            widthMode = WIDTH_MEASURED
            return this
        }

        /**
         * Returns null when either the parent or the anchor can't be resolved. Without a parent,
         * the anchor's root view is used, then the Activity's content view. With a parent but no
         * anchor, anchorId is looked up.
         */
        fun build(): Callout? {
            if (parent == null && anchor != null) {
                val root = anchor!!.rootView
                if (root is ViewGroup) {
                    parent = root
                } else if (context is Activity) {
                    val a = context
                    val v: View? = a.findViewById(android.R.id.content)
                    if (v is ViewGroup) {
                        parent = v
                    }
                }
            } else if (parent != null && anchor == null && anchorId != View.NO_ID) {
                anchor = parent!!.findViewById<View>(anchorId)
            }

            if (parent == null || anchor == null) {
                return null
            }

            // Inflating with the parent but attachToRoot false gives matching layout params; the
            // view is attached later in run().
            callout =
                if (layoutRes == NO_LAYOUT)
                    Callout(context)
                else
                    LayoutInflater.from(context).inflate(layoutRes, parent, false) as Callout

            callout!!.anchor = anchor

            // Applied after the constructor's default style, so its values take priority.
            if (styleRes != STYLE_UNAVAILABLE) {
                callout!!.applyStyleRes(styleRes)
            }
            navigationHelper?.addNavigationAware(callout!!)
            navigationHelper?.addTransitionAware(callout!!)
            if (arrowEnabled) {
                // The cut-out is the anchor's rectangle at the anchor's screen position when
                // build() runs.
                if (clipPath == null) {
                    clipPath = Path()
                    clipPath!!.addRect(
                        0f,
                        0f,
                        anchor!!.width.toFloat(),
                        anchor!!.height.toFloat(),
                        Path.Direction.CW
                    )
                    val location = IntArray(2)
                    anchor!!.getLocationOnScreen(location)
                    clipPath!!.offset(location[0].toFloat(), location[1].toFloat())
                }
                callout!!.clipPath = clipPath
            }
            callout!!.autoHideDelay = autoHideDelay
            callout!!.dismissOnTouch = dismissOnTouch
            callout!!.widthMode = widthMode
            callout!!.maxWidth = maxWidth
            callout!!.marginHorizontal = marginLeft
            callout!!.verticalGap = verticalGap
            callout!!.marginEnd = marginRight
            callout!!.offsetAbove = offsetAbove
            callout!!.anchorPadding = anchorPadding
            callout!!.anchorOffset = anchorOffset
            callout!!.arrowOffset = arrowOffset
            callout!!.arrowAbove = arrowAbove
            callout!!.horizontalAlign = horizontalAlign
            callout!!.arrowAlign = arrowAlign
            callout!!.alignment = alignment
            callout!!.text = text
            // The bubble shadow follows the autoHide flag, which the builder sets to true.
            callout!!.shadowEnabled = autoHide
            callout!!.startHidden = startHidden
            callout!!.showDelay = showDelay
            callout!!.animDuration = animDuration
            callout!!.dismissListener = dismissListener
            callout!!.visibilityListener = visibilityListener

            // The callout is returned before it is attached, so it has not been laid out yet when
            // the caller receives it.
            parent!!.post(this)
            return callout
        }

        override fun run() {
            // addView first gives the child the parent's default layout params; replacing them
            // with MATCH_PARENT lets the callout cover the parent and draw the scrim anywhere.
            parent!!.addView(callout)
            val lp = callout!!.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            callout!!.layoutParams = lp
        }
    }

    companion object {

        private const val NO_LAYOUT = -1
        private const val STYLE_UNAVAILABLE = -1

        /**
         * All delays and durations are in milliseconds.
         */
        private const val AUTO_HIDE_DELAY = 5000L
        private const val SHOW_DELAY_MILLIS = 1000L
        private const val ANIM_DURATION_MILLIS = 300L

        // Bubble width modes: anchor width, available width, or measured text width.
        private const val WIDTH_ANCHOR = -1
        private const val WIDTH_AVAILABLE = -2
        private const val WIDTH_MEASURED = -3

        /**
         * onLayout checks only ALIGN_END; the other two values take the start-aligned branch.
         */
        const val ALIGN_CENTER = 0
        const val ALIGN_START = 1
        const val ALIGN_END = 2

        const val ARROW_ALIGN_CENTER = 0
        const val ARROW_ALIGN_START = 1
        const val ARROW_ALIGN_END = 2

        /**
         * getCornerRect accepts only the range from CORNER_BOTTOM_RIGHT to CORNER_TOP_RIGHT, so
         * these values must stay contiguous.
         */
        const val CORNER_BOTTOM_RIGHT = 0
        const val CORNER_BOTTOM_LEFT = 1
        const val CORNER_TOP_LEFT = 2
        const val CORNER_TOP_RIGHT = 3
    }
}
