/*
 * Draws a horizontal row of stepCount equal circles, centered in the view, and paints the circle
 * at the 1-based current step with its own fill and stroke colors. The constructor reads sizes and
 * colors from attributes, then initPaints builds four Paints from those values. onMeasure derives
 * the height, the circle pitch and the first circle's center, and onDraw uses them. The setters
 * change the count or the active step and trigger a re-measure or a redraw.
 */
package com.selrinex.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.StyleableIds;

import timber.log.Timber;

/**
 * {@link CircleProgressIndicator} draws a step progress indicator, in form of drawn dots.
 */
public class CircleProgressIndicator extends View {

    private Paint activeFillPaint;

    private Paint activeStrokePaint;

    private Paint strokePaint;

    private Paint fillPaint;

    /**
     * Fallback values used when an attribute is absent; sizes read via getDimension are in pixels.
     */
    private int stepCount = 5;
    private float radius = 10f;
    private float spacing = 10f;
    private float strokeWidth = 10f;
    private int fillColor = Color.CYAN;
    private int strokeColor = Color.GREEN;
    private int activeFillColor = Color.RED;
    private int activeStrokeColor = Color.MAGENTA;
    private int measuredWidth;
    private int measuredHeight;
    private float diameter;

    private float centerY;
    private float startX;
    private int step = 1;

    public CircleProgressIndicator(@NonNull Context context, @NonNull AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(context, attributeSet);
    }

    private void readAttributes(Context context, AttributeSet attributeSet) {
        // In the layout editor preview the second circle is drawn as active.
        if (isInEditMode()) {
            step = 2;
        }
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                StyleableIds.Styleable.circleProgressIndicatorAttrs);

            // Loops only over attributes that are actually set; each case number is a position in
            // circleProgressIndicatorAttrs.
            for (int i = 0; i < typedArray.length(); i++) {
                int attr = typedArray.getIndex(i);
                switch (attr) {
                    case 3:
                        radius = typedArray.getDimension(attr, 10f);
                        break;
                    case 5:
                        stepCount = typedArray.getInteger(attr, 5);
                        break;
                    case 4:
                        spacing = typedArray.getDimension(attr, 10f);
                        break;
                    case 1:
                        strokeWidth = typedArray.getDimension(attr, 10f);
                        break;
                    case 0:
                        strokeColor = typedArray.getColor(attr, Color.GREEN);
                        break;
                    case 2:
                        fillColor = typedArray.getColor(attr, Color.CYAN);
                        break;
                    case 6:
                        activeStrokeColor = typedArray.getColor(attr, Color.MAGENTA);
                        break;
                    case 7:
                        activeFillColor = typedArray.getColor(attr, Color.RED);
                        break;
                }
            }

            typedArray.recycle();
        }
        //init paints
        initPaints();
    }

    /**
     * Must run after the attributes are read, because colors and stroke width are copied into the
     * paints at this point.
     */
    protected void initPaints() {
        activeFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        activeStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);

        activeFillPaint.setStyle(Paint.Style.FILL);
        activeFillPaint.setColor(activeFillColor);

        activeStrokePaint.setStyle(Paint.Style.STROKE);
        activeStrokePaint.setStrokeWidth(strokeWidth);
        activeStrokePaint.setColor(activeStrokeColor);
    }

    public int getStep() {
        return step;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        float currentX = startX;

        // Each circle is drawn twice at the same center, fill first and then stroke on top. The
        // loop starts at 1 so that i lines up with the 1-based step.
        for (int i = 1; i <= stepCount; i++) {
            canvas.drawCircle(currentX, centerY, radius, (i == step ? activeFillPaint : fillPaint));
            canvas.drawCircle(currentX, centerY, radius, (i == step ? activeStrokePaint : strokePaint));

            currentX += diameter + spacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height ignores heightMeasureSpec. It is two radii plus twice the stroke width plus the
        // vertical padding.
        measuredHeight = (int) ((radius * 2f) + (strokeWidth * 2f) + getPaddingBottom() + getPaddingTop());

        // Integer division happens before the float conversion, so a height of 25 gives a centerY
        // of 12.
        centerY = measuredHeight / 2;
        diameter = (radius * 2f) + (strokeWidth * 2f);
        // Centers the whole row. Example: width 200, radius 10, stroke 2, spacing 10 and 5 steps
        // give a diameter of 24 and a row width of 120 + 40 = 160, so startX = 20 + 12 = 32 and
        // the last center is 32 + 4 * 34 = 168.
        startX = ((float) measuredWidth - (diameter * (float) stepCount) - ((float) (stepCount - 1) * spacing)) / 2f + (diameter / 2f);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setNumberOfSteps(int stepCount) {
        this.stepCount = stepCount;

        // requestLayout is needed because startX depends on stepCount and is only computed in
        // onMeasure.
        requestLayout();
        invalidate();
    }

    public void setStep(int step) {
        // Out-of-range values are logged and ignored, so the old step stays. For example, with 5
        // steps, setStep(0) or setStep(6) changes nothing. A valid change only recolors, so
        // invalidate is enough.
        if (step > stepCount || step < 1) {
            Timber.w("attempt to set step number to number outside the range!");
            return;
        }
        this.step = step;

        invalidate();
    }
}
