package com.selrinex.mobile.core.design.widget.checkoutprogressstepperview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.selrinex.mobile.core.design.ProgressIndicatorAttrs
import com.selrinex.mobile.core.design.DesignStrings
import com.selrinex.mobile.core.design.DesignStyles
import com.selrinex.mobile.core.design.ItemIds
import com.selrinex.mobile.core.design.StyleableIds
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.bindContentDescription

/**
 * Horizontal multi-step progress indicator.
 *
 * Renders a row of step circles connected by a progress line, each with a label below it.
 */
class ProgressIndicatorView : View {

  /** Zero-based index of the currently active step. */
  private var currentIndex: Int = 0

  /** Diameter of the completed step circles in pixels. */
  private var circleDiameter: Float = 0f

  /** Radius of the completed step circles and their icon bounds in pixels. */
  private var dotRadius: Float = 0f

  /** Stroke width of the step rings in pixels. */
  private var strokeWidth: Float = 0f

  /** Radius of the current and upcoming step circles in pixels. */
  private var ringRadius: Float = 0f

  /** Vertical gap between the indicator row and the label text in pixels. */
  private var labelSpacing: Float = 0f

  /** Vertical center of the indicator circles in pixels. */
  private var centerY: Float = 0f

  /** Baseline Y coordinate for step label text in pixels. */
  private var labelBaseline: Float = 0f

  /** Text size for step labels in pixels. */
  private var labelTextSize: Float = 0f

  /** Start X coordinate of the progress line in pixels. */
  private var lineStartX: Float = 0f

  /** End X coordinate of the progress line in pixels. */
  private var lineEndX: Float = 0f

  /** Top Y coordinate of the progress line in pixels. */
  private var lineTop: Float = 0f

  /** Bottom Y coordinate of the progress line in pixels. */
  private var lineBottom: Float = 0f

  /** Horizontal spacing between adjacent step centers in pixels. */
  private var stepWidth: Float = 0f

  /** Height of the progress line in pixels. */
  private var lineThickness: Float = 0f

  /** Color resource ID for the line background, completed steps and the current step ring. */
  private var inactiveColor: Int = 0

  /** Color resource ID for the remaining line and the upcoming step rings. */
  private var activeColor: Int = 0

  /** Color resource ID for the fill of the current and upcoming step circles. */
  private var currentFillColor: Int = 0

  /** Color resource ID for label text. */
  private var labelColor: Int = 0

  /** Font resource ID for label text. */
  private var labelFontRes: Int = 0

  /** Icon drawn on the current step. */
  private var currentIcon: Drawable? = null

  /** Icon drawn on completed steps. */
  private var completedIcon: Drawable? = null

  /** Center X coordinate for each step indicator in pixels. */
  private var centerXs: MutableList<Float> = ArrayList()

  /** Cached bounds for each step indicator's icon. */
  private var stepBounds: MutableList<Rect> = ArrayList()

  /** Paint used for drawing step label text. */
  private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)

  /** Paint used for the line segment from the current step to the end. */
  private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

  /** Paint used for the line background and the completed step circles. */
  private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG)

  /** Paint used for the current step ring stroke. */
  private val currentStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

  /** Paint used for upcoming (next) step ring stroke. */
  private val upcomingStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

  /** Paint used for the fill of the current and upcoming step circles. */
  private val currentFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

  /** Most recently applied list of step labels. */
  private var labels: List<String> = emptyList()

  constructor(context: Context, attrs: AttributeSet?) :
      this(context, attrs, ProgressIndicatorAttrs.progressIndicatorStyle)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
      this(context, attrs, defStyleAttr, DesignStyles.progressIndicatorTheme)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
      super(context, attrs, defStyleAttr, defStyleRes) {
    // Attributes must be read before initPaints, because the paints take their colors, font and
    // sizes from these fields.
    readAttributes(context, attrs, defStyleAttr, defStyleRes)
    initPaints()
  }

  private fun initPaints() {
    // The color fields hold resource IDs, not colors, so they are resolved here through the
    // context.
    labelPaint.setColor(ContextCompat.getColor(context, labelColor))
    labelPaint.setTypeface(ResourcesCompat.getFont(context, labelFontRes))
    labelPaint.setTextAlign(Paint.Align.CENTER)
    labelPaint.setTextSize(labelTextSize)

    progressPaint.setColor(ContextCompat.getColor(context, activeColor))
    progressPaint.setStyle(Paint.Style.FILL)

    inactivePaint.setColor(ContextCompat.getColor(context, inactiveColor))
    inactivePaint.setStyle(Paint.Style.FILL)

    currentStrokePaint.setColor(ContextCompat.getColor(context, inactiveColor))
    currentStrokePaint.setStrokeWidth(strokeWidth)
    currentStrokePaint.setStyle(Paint.Style.STROKE)

    upcomingStrokePaint.setColor(ContextCompat.getColor(context, activeColor))
    upcomingStrokePaint.setStrokeWidth(strokeWidth)
    upcomingStrokePaint.setStyle(Paint.Style.STROKE)

    currentFillPaint.setColor(ContextCompat.getColor(context, currentFillColor))
    currentFillPaint.setStyle(Paint.Style.FILL)
  }

  private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    val a = context.obtainStyledAttributes(attrs, StyleableIds.ProgressIndicatorView, defStyleAttr, defStyleRes)
    circleDiameter = a.getDimensionPixelSize(StyleableIds.ProgressIndicatorView_circleDiameter, 0).toFloat()
    ringRadius = a.getDimensionPixelSize(StyleableIds.ProgressIndicatorView_ringRadius, 0).toFloat()
    strokeWidth = a.getDimensionPixelSize(StyleableIds.ProgressIndicatorView_strokeWidth, 0).toFloat()
    lineThickness = a.getDimensionPixelSize(StyleableIds.ProgressIndicatorView_lineThickness, 0).toFloat()
    labelSpacing = a.getDimensionPixelSize(StyleableIds.ProgressIndicatorView_labelSpacing, 0).toFloat()
    labelTextSize = a.getDimensionPixelSize(StyleableIds.ProgressIndicatorView_labelTextSize, 0).toFloat()
    // When an attribute is missing, each color falls back to white.
    inactiveColor = a.getResourceId(StyleableIds.ProgressIndicatorView_inactiveColor, android.R.color.white)
    activeColor = a.getResourceId(StyleableIds.ProgressIndicatorView_activeColor, android.R.color.white)
    currentFillColor = a.getResourceId(StyleableIds.ProgressIndicatorView_currentFillColor, android.R.color.white)
    labelColor = a.getResourceId(StyleableIds.ProgressIndicatorView_labelColor, android.R.color.white)
    labelFontRes = a.getResourceId(StyleableIds.ProgressIndicatorView_labelFont, ItemIds.firstItemId)
    completedIcon = a.getDrawable(StyleableIds.ProgressIndicatorView_completedIcon)
    currentIcon = a.getDrawable(StyleableIds.ProgressIndicatorView_currentIcon)
    a.recycle()
  }

  private fun announceProgress() {
    // The step number is shown one-based, for example index 1 of 3 labels gives 2 of 3. Without a
    // label at currentIndex (no labels, or a kept index past a shorter list) nothing is announced.
    val label = labels.getOrNull(currentIndex) ?: return
    bindContentDescription(FormattedString.format(
        DesignStrings.progressIndicatorStepDescription, currentIndex + 1, labels.size, label))
  }

  private fun setLabels(newLabels: List<String>) {
    labels = newLabels
    // Each call appends one Rect per label without clearing the list first, so stepBounds grows
    // with every call. onMeasure writes only the first labels.size entries.
    for (i in newLabels.indices) {
      stepBounds.add(Rect())
    }
  }

  /** Sets the step labels and, if the index is valid, the current step; then lays out, redraws and updates the content description. */
  fun setProgress(newLabels: List<String>, index: Int) {
    setLabels(newLabels)
    // Only an index inside the new labels replaces the current one. Otherwise the previous index
    // is kept, so it can point past the end of a shorter list, which announceProgress skips.
    if (index != currentIndex && index >= 0 && index < newLabels.size) {
      currentIndex = index
    }
    // A new layout is requested too, so the step positions are measured for the new labels
    // before the next draw.
    requestLayout()
    invalidate()
    announceProgress()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    canvas.drawRect(lineStartX, lineTop, lineEndX, lineBottom, inactivePaint)
    // The progressPaint segment starts at the current step's center and covers the line to the
    // right. The inactive background stays visible only to the left of it.
    canvas.drawRect(lineStartX + stepWidth * currentIndex, lineTop, lineEndX, lineBottom, progressPaint)
    for (i in labels.indices) {
      if (i < currentIndex) {
        // Completed steps use dotRadius, while the current and upcoming steps use ringRadius, so
        // the two circle sizes can differ.
        canvas.drawCircle(centerXs[i], centerY, dotRadius, inactivePaint)
        completedIcon?.setBounds(stepBounds[i])
        completedIcon?.draw(canvas)
      } else if (i == currentIndex) {
        // The stroke is drawn before the fill, and both use the same radius, so the fill covers
        // the inner half of the ring's stroke.
        canvas.drawCircle(centerXs[i], centerY, ringRadius, currentStrokePaint)
        canvas.drawCircle(centerXs[i], centerY, ringRadius, currentFillPaint)
        currentIcon?.setBounds(stepBounds[i])
        currentIcon?.draw(canvas)
      } else {
        canvas.drawCircle(centerXs[i], centerY, ringRadius, upcomingStrokePaint)
        canvas.drawCircle(centerXs[i], centerY, ringRadius, currentFillPaint)
      }
      canvas.drawText(labels[i], centerXs[i], labelBaseline, labelPaint)
    }
  }

  /**
   * This needs labels set before the first measure pass, because stepBounds[i] must already exist
   * for every label index.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val viewWidth = MeasureSpec.getSize(widthMeasureSpec)
    val availableWidth = viewWidth - paddingLeft - paddingRight

    dotRadius = circleDiameter / 2f
    // The divisor is the number of gaps between steps. With 320 px available, a 20 px diameter and
    // 4 labels, stepWidth is (320 - 20) / 3 = 100. A single label divides by zero and gives an
    // infinite width, and no labels gives a negative divisor.
    stepWidth = (availableWidth - circleDiameter) / (labels.size - 1)
    centerY = paddingTop + dotRadius

    var centerX = paddingLeft.toFloat()
    // Positions are recomputed on every measure pass.
    centerXs.clear()
    for (i in labels.indices) {
      centerXs.add(centerX + dotRadius)
      // The icon bounds are a square of side circleDiameter around the step center, truncated to
      // whole pixels. onDraw reuses them for both the completed and the current icon.
      stepBounds[i].set(
          (centerXs[i] - dotRadius).toInt(),
          (centerY - dotRadius).toInt(),
          (centerXs[i] + dotRadius).toInt(),
          (centerY + dotRadius).toInt())
      centerX += stepWidth
    }

    centerY = paddingTop + dotRadius
    // The label's top sits labelSpacing below the bottom of the circles. Adding the text size and
    // subtracting the descent turns that top edge into a baseline.
    labelBaseline = centerY + dotRadius + labelSpacing + labelPaint.getTextSize() -
        labelPaint.descent()

    lineTop = paddingTop + dotRadius - lineThickness / 2f
    lineBottom = lineTop + lineThickness

    lineStartX = paddingLeft + dotRadius
    lineEndX = viewWidth - paddingRight - dotRadius

    // The height runs from the top padding to the lowest text pixel plus the bottom padding. It
    // always overrides the height measure spec.
    val totalHeight = (labelBaseline + labelPaint.descent() + paddingBottom).toInt()
    setMeasuredDimension(viewWidth, totalHeight)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    invalidate()
  }
}
