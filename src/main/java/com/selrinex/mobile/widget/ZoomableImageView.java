package com.selrinex.mobile.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that the shopper zooms with two fingers (between its own size and four times it).
 */
public class ZoomableImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector scaleDetector;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(1f, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scaleDetector.onTouchEvent(event) && event.getPointerCount() > 1 || super.onTouchEvent(event);
    }
}
