/*
 * Draws a ring chart of values by type and lets the user pick a slice by touch. Callers add
 * segments, then call refresh, which turns values into whole-degree angles measured
 * counterclockwise from three o'clock, replaces an empty or zero total with a single NONE segment,
 * and restarts the reveal animation. onSizeChanged must run before drawing or touch handling,
 * because it sets the bounds and radii that both use. Touches on the ring select the slice under
 * the finger, and the resulting selection is reported to the ChartListener on every touch it
 * handles.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.component;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.StyleableIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SavingsChartView extends View {

    /**
     * NONE means no selection in selectedType and also marks the placeholder segment of an empty
     * chart.
     */
    public enum SegmentType {
        MPERKS, COUPONS, SPECIALS, TEAM_MEMBER, NONE
    }

    public interface ChartListener {
        void onSegmentSelected(SegmentType type);

        void onRadiiChanged(float outerRadius, float innerRadius);
    }

    /**
     * Optional; without a listener, touches go straight to View and nothing gets selected.
     */
    private ChartListener chartListener;

    /**
     * Extra distance in pixels allowed beyond the ring's inner and outer edges when hit-testing a
     * touch.
     */
    private int touchSlop;
    private Paint fillPaint;
    private Paint strokePaint;
    private RectF bounds;
    private RectF outlineBounds;

    private float outerRadius;
    private float innerRadius;
    private int ringColor;
    private float strokeWidth;

    /**
     * Normal fill for each type; selectedColors holds the fill for segments that are not selected
     * while another one is.
     */
    private Map<SegmentType, Integer> segmentColors;
    private Map<SegmentType, Integer> selectedColors;
    private List<Segment> segments;
    private SegmentType selectedType = SegmentType.NONE;

    /**
     * Each refresh animates currentSweep from 0 to 360 degrees, and onDraw covers whatever part of
     * the ring has not yet been swept.
     */
    private float animationStartSweep = 0.0f;
    private float animationEndSweep = 360.0f;
    private float currentSweep = 0.0f;
    private float innerRadiusRatio = 0.6f;  //percentage between 0 and 1, inner radius to outer radius

    /**
     * startAngle and endAngle are whole degrees counterclockwise from three o'clock, set by
     * recalculateSegments. Before a refresh both are 0, so the segment is not drawn.
     */
    public static class Segment {
        public SegmentType type;
        public double value;
        public int startAngle;
        public int endAngle;

        public Segment(SegmentType type, double value) {
            super();
            this.type = type;
            this.value = value;
        }
    }

    public SavingsChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = 20;
        ringColor = 0xFFFFFFFF;
        strokeWidth = 0.0f;
        Resources r = context.getResources();
        Resources.Theme theme = context.getTheme();
        segmentColors = new HashMap<>();
        segmentColors.put(SegmentType.MPERKS,
                ResourcesCompat.getColor(r, R.color.legacy_blue_light, theme));
        segmentColors
                .put(SegmentType.COUPONS, ResourcesCompat.getColor(r, R.color.legacy_red, theme));
        segmentColors
                .put(SegmentType.SPECIALS, ResourcesCompat.getColor(r, R.color.legacy_blue, theme));
        segmentColors.put(SegmentType.TEAM_MEMBER,
                ResourcesCompat.getColor(r, R.color.legacy_gray_medium_2, theme));
        segmentColors.put(SegmentType.NONE,
                ResourcesCompat.getColor(r, R.color.legacy_gray_light, theme));
        selectedColors = new HashMap<>();
        selectedColors.put(SegmentType.MPERKS,
                ResourcesCompat.getColor(r, R.color.legacy_parchment, theme));
        selectedColors.put(SegmentType.COUPONS,
                ResourcesCompat.getColor(r, R.color.legacy_parchment, theme));
        selectedColors.put(SegmentType.SPECIALS,
                ResourcesCompat.getColor(r, R.color.legacy_parchment, theme));
        selectedColors.put(SegmentType.TEAM_MEMBER,
                ResourcesCompat.getColor(r, R.color.legacy_parchment, theme));
        selectedColors.put(SegmentType.NONE,
                ResourcesCompat.getColor(r, R.color.legacy_parchment, theme));
        // Attributes are read by index: 0 stroke width, 1 ring color, 2 inner radius ratio, 3
        // mode, 4 touch slop. Each default repeats the value set above.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.Styleable.SavingsChartView, 0, 0);
        try {
            int mode = a.getInt(3, 0);
            innerRadiusRatio = a.getFloat(2, 0.6f);
            ringColor = a.getColor(1, 0xFFFFFFFF);
            touchSlop = a.getInt(4, 20);
            strokeWidth = a.getDimension(0, 0.0f);
        } finally {
            a.recycle();
        }

        segments = new ArrayList<>();
        // Runs after the attributes are read so the separator paint picks up the configured stroke
        // width and ring color.
        initPaints();
    }

    /**
     * Converts a counterclockwise angle to a screen point, negating y because screen y grows
     * downward. At 90 degrees and radius 50 the point is 50 pixels above the center.
     */
    private Point pointOnCircle(int degrees, float radius) {
        int deltaX = (int) Math.round(radius * Math.cos(Math.toRadians(degrees)));
        int deltaY = ((int) Math.round(radius * Math.sin(Math.toRadians(degrees)))) * -1; //flip y axis
        return new Point((int) bounds.centerX() + deltaX, (int) bounds.centerY() + deltaY);
    }

    private void initPaints() {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(ringColor);
        // The layout editor preview gets three sample segments so the chart is visible there.
        if (isInEditMode()) {
            addSegment(SegmentType.MPERKS, 86);
            addSegment(SegmentType.COUPONS, 120f);
            addSegment(SegmentType.SPECIALS, 48f);
            refresh();
        }
    }

    private void animateSweep() {
        startAnimation(new SweepAnimation(animationStartSweep, animationEndSweep));
    }

    public class SweepAnimation extends Animation {
        private float fromSweep;
        private float toSweep;

        public SweepAnimation(float startSweep, float targetSweep) {
            fromSweep = startSweep;
            toSweep = targetSweep;
            //this is now the starting point
            currentSweep = animationStartSweep;
            setDuration(750);
            setRepeatCount(0);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            float valueDelta = toSweep - fromSweep;
            // Interpolates linearly between the two sweeps; halfway through a 0 to 360 animation
            // this gives 180. Each step triggers a redraw.
            currentSweep = fromSweep + (valueDelta * interpolatedTime);
            invalidate();
        }
    }

    /**
     * Angles come from rounding the running total rather than each share, so segments meet without
     * gaps and the last one ends at 360. Values 86, 120 and 48 (total 254) give 0 to 122, 122 to
     * 292 and 292 to 360.
     */
    private void recalculateSegments() {
        double totalValue = 0;
        for (Segment segment : segments) {
            totalValue += segment.value;
        }
        int offset = 0;
        double cumulativeValue = 0;
        if (totalValue > 0) {
            for (Segment segment : segments) {
                segment.startAngle = offset;
                cumulativeValue += segment.value;
                offset = (int) Math.round(360 * cumulativeValue / totalValue);
                offset = Math.min(offset, 360);
                segment.endAngle = offset;
            }
        } else {
            // An empty list, or a total of zero or less, becomes one NONE segment over the full
            // circle. That segment stays in the list, so segments added later without
            // clearSegments come after it.
            segments.clear();
            Segment noneSegment = new Segment(SegmentType.NONE, 0.0);
            noneSegment.startAngle = 0;
            noneSegment.endAngle = 360;
            segments.add(noneSegment);
        }
        animateSweep();
        invalidate();
    }

    public void addSegment(SegmentType type, double value) {
        segments.add(new Segment(type, value));
    }

    public void clearSegments() {
        segments.clear();
    }

    public void refresh() {
        recalculateSegments();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (segments != null) {
            for (Segment segment : segments) {
                //clockWise
                if (segment.endAngle > segment.startAngle) {
                    // While a segment is selected, every other segment takes its selectedColors
                    // fill and the selected one keeps its normal color.
                    if ((selectedType != SegmentType.NONE) && (selectedType != segment.type)) {
                        fillPaint.setColor(selectedColors.get(segment.type));
                    } else {
                        fillPaint.setColor(segmentColors.get(segment.type));
                    }

                    // Canvas angles run clockwise, so the counterclockwise range from start to end
                    // is drawn starting at 360 minus end. A segment from 0 to 90 becomes start
                    // 270, sweep 90: the upper right quarter.
                    canvas.drawArc(bounds,// bounds
                            360 - segment.endAngle, // start angle
                            segment.endAngle - segment.startAngle, // sweep angle
                            true,
                            fillPaint);
                }
            }
            // draw the empty circle over the remaining part if animation
            // is not finished
            if (currentSweep <= animationEndSweep - 1.0f) {
                fillPaint.setColor(ringColor);
                canvas.drawArc(outlineBounds, // bounds
                        0, // start angle
                        360 - currentSweep, // sweep angle
                        true,
                        fillPaint);
            }
            //draw the segment separators
            if ((strokeWidth > 0.0f) && (segments.size() > 1)) {
                Point lineStart;
                Point lineEnd;
                for (Segment segment : segments) {
                    lineStart = pointOnCircle(segment.startAngle, innerRadius - 4);
                    lineEnd = pointOnCircle(segment.startAngle, outerRadius + 4);
                    canvas.drawLine(lineStart.x, lineStart.y, lineEnd.x, lineEnd.y, strokePaint);
                }
            }

            //draw the hole
            fillPaint.setColor(ringColor);
            // Drawn last so the ring color hides the centers of all the slices, turning the pie
            // into a ring.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), innerRadius, fillPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int dim = getMeasuredWidth();
        int dim2 = getMeasuredHeight();
        // Forces a square using the smaller content side plus padding. A 400 by 300 measure with
        // 10 padding per side gives 280, so the view becomes 300 by 300.
        dim = Math.min(dim - getPaddingLeft() - getPaddingRight(), dim2 - getPaddingTop() - getPaddingBottom());
        setMeasuredDimension(getPaddingLeft() + dim + getPaddingRight(), getPaddingTop() + dim + getPaddingBottom());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float xpad = (getPaddingLeft() + getPaddingRight());
        float ypad = (getPaddingTop() + getPaddingBottom());
        // d is the diameter, and both radii follow from it: d 280 with ratio 0.6 gives an outer
        // radius of 140 and an inner radius of 84.
        float d = Math.min(w - xpad, h - ypad);
        bounds = new RectF(0f, 0f, d, d);
        bounds.offsetTo(getPaddingLeft(), getPaddingTop());
        outlineBounds = new RectF(0f, 0f, d + 2, d + 2);
        outlineBounds.offsetTo(getPaddingLeft() - 1, getPaddingTop() - 1);
        outlineBounds = new RectF(0f, 0f, d + 2, d + 2);
        outlineBounds.offsetTo(getPaddingLeft() - 1, getPaddingTop() - 1);
        outerRadius = d / 2;
        innerRadius = d * innerRadiusRatio / 2;
        if (chartListener != null) {
            chartListener.onRadiiChanged(outerRadius, innerRadius);
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (chartListener == null) {
            return super.onTouchEvent(event);
        }

        int dx = Math.round(event.getX() - bounds.centerX());
        int dy = Math.round(event.getY() - bounds.centerY());

        int distance = (int) Math.sqrt((dx * dx) + (dy * dy));

        // Flip y component to account for inverted y axis.
        double clickAngle = Math.toDegrees(Math.atan2(dy, dx));
        double dr;

        // atan2 on screen coordinates gives negative angles above the center, and both branches
        // convert to the chart's counterclockwise degrees. A touch straight above the center gives
        // -90 and so 90; straight below gives 90 and so 270.
        if (clickAngle < 0) {
            //quadrants 1 & 2
            dr = clickAngle * -1;
        } else {
            dr = 360 - clickAngle;
        }
        // Touches beyond the outer edge or inside the hole, each widened by touchSlop, clear the
        // selection. On a boundary angle shared by two segments, the earlier segment wins.
        if ((distance > ((int) bounds.width() / 2) + touchSlop)
                || (distance < innerRadius - touchSlop)) {
            setSelectedDataType(SegmentType.NONE);
        } else {
            for (Segment segment : segments) {
                if ((dr >= segment.startAngle) && (dr <= segment.endAngle)) {
                    setSelectedDataType(segment.type);
                    break;
                }
            }
        }
        // The listener hears the selection after every touch handled here, even when it did not
        // change.
        chartListener.onSegmentSelected(selectedType);
        return super.onTouchEvent(event);
    }

    public void setChartListener(ChartListener chartListener) {
        this.chartListener = chartListener;
    }

    public void setSelectedDataType(SegmentType type) {
        // Selection needs more than one segment. Picking the selected type again toggles it off,
        // so tapping the same slice twice returns to NONE.
        if (segments.size() > 1) {
            selectedType = selectedType == type ? SegmentType.NONE : type;
            invalidate();
        }
    }
}
