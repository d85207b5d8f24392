/*
 * Places pointCount circles evenly along a horizontal line, joins them with bars, and fills the
 * first filledCount of them. The constructor sets up the paints, reads the styled attributes and
 * computes the positions. onSizeChanged and setProgress recompute those positions into the shared
 * pointX and pointY arrays, which onDraw reads to draw circles, bars, labels and icons.
 */
package com.selrinex.mobile.selrinex.activity.rewards.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.StyleableIds;

/**
 * A view displaying a series of
 * points that represent full/empty state for a
 * points based reward program
 */
public class PointProgressView extends View {

    private Paint filledPaint;
    private Paint emptyPaint;
    private int pointCount = 10;
    private int filledCount = 0;
    /**
     * Stays 0 when no radius attribute is given, which makes onMeasure report a height of 0.
     */
    private int dotRadius;
    private int iconHalfSize;
    private float lineWidth;
    private float[] pointX;
    private float[] pointY;
    private Drawable icon;
    private String label;
    private Rect textBounds;
    private TextPaint labelPaint;

    public PointProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        filledPaint.setColor(ContextCompat.getColor(getContext(), R.color.legacy_green));
        emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        emptyPaint.setColor(ContextCompat.getColor(getContext(), R.color.legacy_gray_light));
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.reward_card_punch_card_text_size));
        labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.legacy_gray_dark));

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.Styleable.PointProgressView);

        if (a != null) {
            // Each case handles one position of the styleable array that is set in XML. The radius
            // case also sets the icon's half size to half the dot radius, so the icon spans one
            // dot radius across.
            for (int i = 0; i < a.getIndexCount(); i++) {
                int attr = a.getIndex(i);
                switch (attr) {
                    case 0:
                        lineWidth = a.getDimensionPixelSize(attr, 4);
                        break;
                    case 1:
                        icon = a.getDrawable(attr);
                        break;
                    case 2:
                        dotRadius = a.getDimensionPixelSize(attr, 20);
                        iconHalfSize = dotRadius / 2;
                        break;
                    case 3:
                        filledPaint.setColor(a.getColor(attr, ContextCompat.getColor(getContext(), R.color.legacy_green)));
                        break;
                    case 4:
                        filledCount = a.getInt(attr, 1);
                        break;
                    case 5:
                        pointCount = a.getInt(attr, 5);
                        break;
                }
            }
            a.recycle();
        }

        textBounds = new Rect();

        pointX = new float[pointCount];
        pointY = new float[pointCount];

        // The view has no measured size yet, so these positions are provisional until
        // onSizeChanged recomputes them.
        layoutPoints();
    }

    private void layoutPoints() {
        // Two radii are reserved so the first and last circles fit. At 240 pixels wide, with no
        // padding, radius 20 and five points, the spacing is 50 and the centers fall at 20, 70,
        // 120, 170 and 220.
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - dotRadius * 2;
        int height = getMeasuredHeight() - getPaddingBottom() - getPaddingTop();
        // With one point there is no gap to divide, so the spacing is zero and pointX[0] uses i = 0.
        float pSpacing = pointCount > 1 ? width / (float) (pointCount - 1) : 0f;
        for (int i = 0; i < pointCount; i++) {
            pointX[i] = (i * pSpacing) + getPaddingLeft() + dotRadius;
            pointY[i] = height / 2f;
        }
    }

    public void setProgress(float filledPoints, float totalPoints) {
        // Both values are rounded, so setProgress(2.6f, 4.4f) shows 3 of 4 points. The arrays grow
        // only when more points are needed and are otherwise reused, with every loop bounded by
        // pointCount.
        int count = Math.round(totalPoints);
        if (count > pointCount) {
            pointX = new float[count];
            pointY = new float[count];
        }
        filledCount = Math.round(filledPoints);
        pointCount = count;
        // Recompute positions and request a redraw so the new progress is shown.
        layoutPoints();
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        for (int i = 0; i < pointCount; i++) {
            // The last point has no following segment. A segment is filled only when both its ends
            // are filled, so with 5 points and 2 filled, only the segment from point 1 to point 2
            // is filled.
            if (i < pointCount - 1) {
                canvas.drawRect(pointX[i],
                        pointY[i] - (lineWidth / 2),
                        pointX[i + 1],
                        pointY[i] + (lineWidth / 2), i < filledCount - 1 ? filledPaint : emptyPaint);
            }
            canvas.drawCircle(pointX[i], pointY[i], dotRadius, i < filledCount ? filledPaint : emptyPaint);
            // Unfilled points show their 1-based number, which here is 3, 4 and 5; filled points
            // show the icon when one was set.
            if (i >= filledCount) {
                label = "" + (i + 1);
                labelPaint.getTextBounds(label, 0, label.length(), textBounds);
                canvas.drawText(label,
                        pointX[i] - (labelPaint.measureText(label) / 2f),
                        pointY[i] + (textBounds.height() / 2f),
                        labelPaint);
            } else {
                if (icon != null) {
                    icon.setBounds((int) pointX[i] - iconHalfSize,
                            (int) pointY[i] - iconHalfSize,
                            (int) pointX[i] + iconHalfSize,
                            (int) pointY[i] + iconHalfSize);
                    icon.draw(canvas);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes the spec's size whatever its mode, and height is fixed at the dot diameter,
        // so a radius of 20 gives 40 pixels.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), dotRadius * 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // layoutPoints reads the measured size set by onMeasure, so positions are correct from
        // this point on.
        layoutPoints();
    }
}
