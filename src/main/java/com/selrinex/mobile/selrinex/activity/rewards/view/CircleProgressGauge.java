/*
 * Draws a filled disc with two arcs over it: a progress arc that grows clockwise from the top, and
 * a track arc that covers the rest. All of it sits inside a square chosen by onMeasure. The
 * constructor runs initAttributes, which sets defaults scaled by density, overrides them from
 * styled attributes and then builds the paints. onSizeChanged works out the center, the disc
 * radius and the arc rectangle that onDraw reads, while setFillPercentage turns a fraction into
 * the sweep angle and asks for a redraw.
 */
package com.selrinex.mobile.selrinex.activity.rewards.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.StyleableIds;

/**
 * A circular progress gauge with a knob at the end of the filled arc
 */
public class CircleProgressGauge extends View {

    protected final int defaultColor = Color.argb(128, 205, 205, 193);
    /**
     * initPaints copies these colors into the paints, so assigning them later changes nothing on
     * screen until initPaints runs again and the view redraws.
     */
    public int centerColor;
    public int progressColor;
    public int trackColor;
    protected Paint centerPaint;
    protected Paint progressPaint;
    protected Paint trackPaint;
    protected Paint knobPaint;
    protected float strokeWidth;
    protected float radius;

    protected float centerX;
    protected float centerY;
    protected float arcInset;

    /**
     * Created only in onSizeChanged, and onDraw passes it to drawArc, so a size pass must come
     * before the first draw.
     */
    protected RectF arcBounds;
    protected float fillAngle;

    public CircleProgressGauge(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }


    protected void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        fillAngle = 0;

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.Styleable.CircleProgressGauge);

        float density = context.getResources().getDisplayMetrics().density;

        // Defaults scale with screen density; at a density of 2 the stroke is 40 pixels and the
        // inset is 10.
        strokeWidth = 20 * density;
        arcInset = 5 * density;
        centerColor = defaultColor;
        progressColor = Color.GREEN;
        trackColor = Color.LTGRAY;
        radius = 0;
        centerY = 0;
        centerX = 0;

        if (a != null) {
            // getIndex visits only the attributes set in XML, so each case overrides a default
            // assigned above; the case numbers are positions in the styleable array.
            for (int i = 0; i < a.getIndexCount(); i++) {
                int attr = a.getIndex(i);
                switch (attr) {
                    case 0:
                        centerColor = a.getColor(attr, defaultColor);
                        break;
                    case 1:
                        strokeWidth = a.getDimensionPixelSize(attr, 20);
                        break;
                    case 2:
                        progressColor = a.getColor(attr, Color.GREEN);
                        break;
                    case 3:
                        arcInset = a.getDimensionPixelSize(attr, 5);
                        break;
                    case 4:
                        trackColor = a.getColor(attr, Color.LTGRAY);
                        break;
                }
            }
            a.recycle();
        }

        initPaints();
    }


    protected void initPaints() {
        centerPaint = new Paint();
        centerPaint.setColor(centerColor);
        centerPaint.setAntiAlias(true);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setStrokeWidth(1.0f);
        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        knobPaint.setColor(progressColor);
        knobPaint.setStyle(Paint.Style.FILL);
        trackPaint = new Paint();
        trackPaint.setColor(trackColor);
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
    }


    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // The disc radius is half the content width, so the disc fills the square and the arcs are
        // painted on top of it.
        canvas.drawCircle(centerX, centerY, radius, centerPaint);

        // Angles run clockwise from three o'clock, so 270 is the top. The fill ends at 270 +
        // fillAngle, which equals fillAngle - 90 modulo 360, and the track starts there and sweeps
        // the rest. At a fill of 0.25, the progress covers 270 to 360 and the track runs from 0
        // for 270 degrees.
        float startAngle = 270;
        float sweep;
        float knobStartAngle;
        sweep = fillAngle;
        knobStartAngle = fillAngle - 90;
        canvas.drawArc(arcBounds, startAngle, sweep, false, progressPaint);
        canvas.drawArc(arcBounds, knobStartAngle, 360 - fillAngle, false, trackPaint);

        double knobAngle = Math.toRadians(knobStartAngle);
        // The knob's distance from the center is radius - arcInset - strokeWidth. For a 200-pixel
        // square with stroke 20 and inset 5 this is 75, which matches the radius of the 25 to 175
        // arc rectangle, so the knob sits on the arc line.
        float knobX = centerX + (radius - arcInset - strokeWidth) * (float) Math.cos(knobAngle);
        float knobY = centerY + (radius - arcInset - strokeWidth) * (float) Math.sin(knobAngle);
        canvas.drawCircle(knobX, knobY, 1.2f * strokeWidth, knobPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        // Uses the smaller content side for both dimensions, then adds the padding back; 300 by
        // 200 with 10 pixels of padding on every side becomes 200 by 200.
        int s = Math.min(w, h);
        setMeasuredDimension(getPaddingLeft() + s + getPaddingRight(), getPaddingTop() + s + getPaddingBottom());

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int width = w - (getPaddingLeft() + getPaddingRight());
        int height = h - (getPaddingTop() + getPaddingBottom());

        // Right/bottom edge of the arc bounds, before the padding offset
        float arcRadius = Math.min(width, height) - arcInset - strokeWidth;

        centerX = getPaddingLeft() + width / 2.0f;
        centerY = getPaddingTop() + height / 2.0f;
        radius = width / 2.0f;
        // The left/top edge is the padding plus strokeWidth + arcInset, so with the numbers above
        // and no padding the arc spans 25 to 175.
        arcBounds = new RectF(getPaddingLeft() + strokeWidth + arcInset, getPaddingTop() + strokeWidth + arcInset,
                getPaddingLeft() + arcRadius, getPaddingTop() + arcRadius);
    }

    /**
     * Value between 0 -> 1.0f
     *
     * @param fp float
     */
    public void setFillPercentage(float fp) {
        // Input is clamped rather than rejected, so 1.5 draws a full ring, -0.2 draws an empty
        // one, and 0.5 becomes 180 degrees.
        if (fp < 0) {
            fp = 0;
        }

        if (fp > 1) {
            fp = 1;
        }

        fillAngle = fp * 360;
        invalidate();
    }

}
