package com.selrinex.mobile.photo.view.customprint;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.selrinex.mobile.photo.model.CropData;
import com.selrinex.mobile.photo.model.Rotation;
import com.selrinex.mobile.photo.utils.BitmapUtils;

/**
 * Crop editor view: draws a bitmap behind a fixed crop window, lets the user drag and pinch it,
 * and keeps the image covering the window. Guides and overlay fade in on touch and fade out one
 * second after release.
 */
public class PhotoCustomPrintImageView extends View implements ScaleGestureDetector.OnScaleGestureListener, ValueAnimator.AnimatorUpdateListener {
    private float minScale;
    private float maxScale;
    private float currentScale;
    private boolean guidesVisible;
    private CropData cropData;
    @Nullable
    private CropListener cropListener;
    private Rotation rotation;
    private AnimationStateListener animationListener;

    // Rectangle that defines the crop window.
    private Rect cropWindow;
    // cropWindow expanded by the guide line stroke on each side.
    private Rect overlayBounds;
    private Paint overlayPaint;
    private Paint guideLinePaint;

    private int guideLineStroke;
    private int activeColor;
    private int inactiveColor;

    private GestureDetectorCompat gestureDetector;

    // Animation
    /** Fades overlay guide outer section into visible guides ({@link #guidesVisible} = true) */
    private ValueAnimator showColorAnimator;
    /** Fades overlay outer section into invisible guides ({@link #guidesVisible} = false) */
    private ValueAnimator hideColorAnimator;
    /** Brings in guide lines (around crop window). */
    private ValueAnimator showAlphaAnimator;
    /** Hides guide lines and fades overlay out. */
    private ValueAnimator hideAlphaAnimator;
    /** Combines animations for showing guides upon receiving user interaction. */
    @Nullable
    private AnimatorSet showAnimatorSet;
    /**
     * Combines animations for hiding guides when user stops interacting.
     * Started with a delay, so check it with {@link AnimatorSet#isStarted()}.
     */
    @Nullable
    private AnimatorSet hideAnimatorSet;
    /** Bounds the bitmap is drawn into. */
    private Rect imageBounds;

    // Touch and drag
    private float lastTouchX;
    private float lastTouchY;
    private boolean skipNextMove;
    private int activePointerId;

    // Scaling
    private ScaleGestureDetector scaleDetector;

    // Rendering
    @Nullable
    private Bitmap bitmap;
    private Bitmap originalBitmap;

    public PhotoCustomPrintImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    // ***** Getters and setters ***** //
    private CropData currentCropData() {
        // Offsets and sizes are fractions of the drawn image. Example: a 1000 px wide image
        // starting at x=-200 with a 500 px window at x=0 gives width 0.5 and left offset 0.2. A
        // zero-size imageBounds divides by zero and yields NaN or Infinity.
        final float width = imageBounds.width();
        final float height = imageBounds.height();
        return new CropData.Builder()
                .percentWidth(cropWindow.width() / width)
                .percentHeight(cropWindow.height() / height)
                .percentLeftOffset((cropWindow.left - imageBounds.left) / width)
                .percentTopOffset((cropWindow.top - imageBounds.top) / height)
                .build();
    }

    /**
     * Computes the minimum and maximum scale from the bitmap and crop window sizes.
     */
    private void updateScaleLimits() {
        if (bitmap == null) {
            currentScale = 1f;
            maxScale = 1f;
            minScale = 1f;
            return;
        }
        final float originalHeight = bitmap.getHeight();
        final float cropHeight = cropWindow.height();

        final float widthMinScale = (float) cropWindow.width() / bitmap.getWidth();
        final float heightMinScale = cropHeight / originalHeight;

        // If fitting the width to the window leaves the image taller than the window, width is the
        // limiting side. Using the other side would leave empty bands inside the window.
        final boolean widthLockAspectRatio = originalHeight * widthMinScale > cropHeight;
        if (widthLockAspectRatio) {
            // Minimum allowed scale is to set width to crop width.
            minScale = widthMinScale;
            // Maximum allowed scale is to set width to 2x the crop width.
            maxScale = 2 * widthMinScale;
        } else {
            // Minimum allowed scale is to set height to crop height.
            minScale = heightMinScale;
            // Maximum allowed scale is to set height to 2x the crop height.
            maxScale = 2 * heightMinScale;
        }
    }

    /**
     * Integer alpha animator (0 to 255). The listener and update callback are attached here so
     * onAnimationUpdate and AnimationStateListener can tell the animators apart by identity.
     */
    private ValueAnimator createAlphaAnimator(int first, int second) {
        final ValueAnimator animator = ValueAnimator.ofInt(first, second);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(animationListener);
        animator.addUpdateListener(this);
        return animator;
    }

    /**
     * ArgbEvaluator is needed because interpolating packed ARGB ints as plain numbers would
     * produce wrong intermediate colors.
     */
    private ValueAnimator createColorAnimator(int first, int second) {
        final ValueAnimator animator = ValueAnimator.ofInt(first, second);
        animator.setEvaluator(new ArgbEvaluator());
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(animationListener);
        animator.addUpdateListener(this);
        return animator;
    }

    /**
     * Draws a masking layer around the cropping window, and grid guide lines
     * on top of the cropping window.
     */
    private void drawOverlay(@NonNull Canvas canvas) {
        final int width = canvas.getWidth();
        final int height = canvas.getHeight();
        // Integer division, so an odd stroke loses half a pixel; for example, a stroke of 3 gives
        // 1.
        final float halfPad = guideLineStroke / 2;

        final Rect outerBounds = overlayBounds;
        final int outerLeft = outerBounds.left,
                outerRight = outerBounds.right,
                outerTop = outerBounds.top,
                outerBottom = outerBounds.bottom;

        // Cover area outside crop window.
        canvas.drawRect(0, 0, width, outerTop, overlayPaint);
        // The four rectangles tile everything outside overlayBounds without overlapping, so
        // translucent overlay colors are not darkened twice.
        canvas.drawRect(0, outerBottom, width, height, overlayPaint);
        canvas.drawRect(0, outerTop, outerLeft, outerBottom, overlayPaint);
        canvas.drawRect(outerRight, outerTop, width, outerBottom, overlayPaint);

        // Draw box for crop window.
        final float innerLeft = outerLeft + halfPad;
        final float innerTop = outerTop + halfPad;
        final float innerRight = outerRight - halfPad;
        final float innerBottom = outerBottom - halfPad;
        // Horizontal
        canvas.drawLine(innerLeft, innerTop, innerRight, innerTop, guideLinePaint);
        canvas.drawLine(innerLeft, innerBottom, innerRight, innerBottom, guideLinePaint);
        // Vertical
        canvas.drawLine(innerLeft, outerBottom - guideLineStroke, innerLeft, outerTop + guideLineStroke, guideLinePaint);
        canvas.drawLine(innerRight, outerTop + guideLineStroke, innerRight, outerBottom - guideLineStroke, guideLinePaint);

        // Grid guidelines
        // Vertical
        final int cropWidth = cropWindow.width();
        final int cropHeight = cropWindow.height();
        final float oneThirdWidth = (float) cropWidth / 3;
        final float twoThirdsWidth = oneThirdWidth * 2;
        // Vertical lines are positioned relative to the left of the crop window.
        final float guideLeft = cropWindow.left - halfPad;
        final float verticalStart = cropWindow.top + halfPad;
        final float verticalEnd = verticalStart + cropHeight - halfPad;
        // Round to whole pixels.
        final float oneThird = Math.round(guideLeft + oneThirdWidth);
        final float twoThirds = Math.round(guideLeft + twoThirdsWidth);
        canvas.drawLine(oneThird, verticalStart, oneThird, verticalEnd, guideLinePaint);
        canvas.drawLine(twoThirds, verticalStart, twoThirds, verticalEnd, guideLinePaint);

        // Horizontal.
        final float oneThirdHeight = (float) cropHeight / 3;
        final float twoThirdsHeight = oneThirdHeight * 2;
        // Horizontal lines are positioned relative to the top of the crop window.
        final float guideTop = cropWindow.top - halfPad;
        final float horizontalStart = cropWindow.left;
        final float horizontalEnd = horizontalStart + cropWidth;
        // Round to whole pixels.
        final float oneThirdVertical = Math.round(guideTop + oneThirdHeight);
        final float twoThirdsVertical = Math.round(guideTop + twoThirdsHeight);
        canvas.drawLine(horizontalStart, oneThirdVertical, horizontalEnd, oneThirdVertical, guideLinePaint);
        canvas.drawLine(horizontalStart, twoThirdsVertical, horizontalEnd, twoThirdsVertical, guideLinePaint);
    }

    private void resetAndRedraw() {
        // Cached animators hold the old colors as endpoints, so they are dropped and rebuilt on
        // the next fade.
        cancelAnimations();
        if (guidesVisible) {
            invalidate();
        }
    }

    // ***** Util ***** //
    // View initialization.
    private void init(Context context) {
        imageBounds = new Rect();
        cropWindow = new Rect();
        overlayPaint = new Paint();
        guideLinePaint = new Paint();
        // Anti-alias and dithering flags for smoother lines.
        guideLinePaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // Miter: join line segments using extended outer edges of lines (edge equals the line width at that point)
        guideLinePaint.setStrokeJoin(Paint.Join.MITER);
        // Square ends: like Butt, but equivalent to each line being longer by "width/2"
        guideLinePaint.setStrokeCap(Paint.Cap.SQUARE);
        // Transparent line: make gone until crop (user) initiates
        guideLinePaint.setAlpha(0);
        // Replaces the Rect created above; either one stays empty until setCropWindowBounds
        // supplies the real window.
        cropWindow = new Rect();
        animationListener = new AnimationStateListener();
        // Scale: no scale at initialization
        currentScale = 1f;
        // Pass this as the OnScaleGestureListener
        scaleDetector = new ScaleGestureDetector(context, this);
        gestureDetector = new GestureDetectorCompat(context, new DoubleTapListener());
    }

    private void cancelAnimations() {
        // end() jumps to the final values, so paint colors and guidesVisible land in a settled
        // state before the animators are discarded.
        if (showAnimatorSet != null && showAnimatorSet.isRunning()) {
            showAnimatorSet.end();
        } else if (hideAnimatorSet != null && hideAnimatorSet.isStarted()) {
            hideAnimatorSet.end();
        }
        hideAnimatorSet = null;
        showAnimatorSet = null;
        hideAlphaAnimator = null;
        hideColorAnimator = null;
        showAlphaAnimator = null;
        showColorAnimator = null;
    }

    private void computeCropData() {
        final float bitmapWidth = bitmap.getWidth();
        final float bitmapHeight = bitmap.getHeight();
        final float frameWidth = cropWindow.width();
        final float frameHeight = cropWindow.height();
        // Compares aspect ratios: bitmap height needed at the window's aspect versus actual
        // height. If the bitmap is taller, full width is used and a centered vertical band is
        // taken. Example: 1000x2000 bitmap, square window: range 0.5, top offset 0.25.
        if (bitmapWidth * frameHeight / frameWidth < bitmapHeight) {
            final float percentRange = bitmapWidth * frameHeight / frameWidth / bitmapHeight;
            cropData = new CropData.Builder()
                    .percentWidth(1f)
                    .percentHeight(percentRange)
                    .percentLeftOffset(0f)
                    .percentTopOffset((1 - percentRange) * .5f)
                    .build();
        } else {
            final float percentRange = bitmapHeight * frameWidth / frameHeight / bitmapWidth;
            cropData = new CropData.Builder()
                    .percentWidth(percentRange)
                    .percentHeight(1f)
                    .percentLeftOffset((1 - percentRange) * .5f)
                    .percentTopOffset(0f)
                    .build();
        }
    }

    /**
     * Scales a bitmap on the currentScale of original width and height.
     * @param newScale non-negative float representing the scale we want the bitmap to be at.
     */
    private void applyScale(float newScale) {
        // Bound newScale between minScale and maxScale.
        newScale = Math.max(minScale, Math.min(newScale, maxScale));
        // No op: scale is unchanged.
        if (currentScale == newScale) {
            return;
        }
        final int newScaledWidth = (int) Math.floor(bitmap.getWidth() * newScale);
        // Scaling is about the current image center, not the gesture focus point.
        final int newImageLeft = imageBounds.centerX() - Math.round(newScaledWidth * .5f);
        final int newScaledHeight = (int) Math.floor(bitmap.getHeight() * newScale);
        final int newImageTop = imageBounds.centerY() - Math.round(newScaledHeight * .5f);
        currentScale = newScale;
        setImageBounds(newImageLeft, newImageTop, newImageLeft + newScaledWidth, newImageTop + newScaledHeight);
    }

    private void setDrawnBitmapBounds(@NonNull CropData cropData) {
        // Inverse of currentCropData: the drawn size is the window divided by the fraction.
        // Example: window 500, percentWidth 0.5 gives a 1000 px bound.
        final int boundWidth = Math.round(cropWindow.width() / cropData.percentWidth);
        final int boundHeight = Math.round(cropWindow.height() / cropData.percentHeight);
        final int originLeft = Math.round((cropWindow.left - boundWidth * cropData.percentLeftOffset));
        final int originTop = Math.round((cropWindow.top - boundHeight * cropData.percentTopOffset));
        // Scale follows from width only; height is assumed to match the bitmap's aspect.
        currentScale = (float) boundWidth / bitmap.getWidth();
        setImageBounds(originLeft, originTop, originLeft + boundWidth, originTop + boundHeight);
    }

    private void setRotation(@Nullable Rotation rotation) {
        if (rotation == null || this.rotation == rotation) {
            return;
        }
        // Only derived copies are recycled; originalBitmap stays alive so later rotations can
        // start from it.
        if (bitmap != null && bitmap != originalBitmap) {
            bitmap.recycle();
        }
        bitmap = rotation == Rotation.ZERO ? originalBitmap : BitmapUtils.rotateBitmap(originalBitmap, rotation.getValue());
        updateScaleLimits();
        this.rotation = rotation;
    }

    // Scales bitmap down if it is larger than the canvas can draw.
    private void downscaleForCanvas(Canvas canvas) {
        final float bitmapWidth = bitmap.getWidth();
        final float bitmapHeight = bitmap.getHeight();
        final int canvasMaxWidth = canvas.getMaximumBitmapWidth();
        final int canvasMaxHeight = canvas.getMaximumBitmapHeight();

        if (bitmapWidth > canvasMaxWidth || bitmapHeight > canvasMaxHeight) {
            float scaledCanvasWidth = canvasMaxWidth;
            float scaledCanvasHeight = canvasMaxHeight;
            // Both branches keep the bitmap's aspect ratio; the result is passed directly to
            // createScaledBitmap.
            final float heightAtMaxWidth = bitmapHeight * scaledCanvasWidth / bitmapWidth;

            if (heightAtMaxWidth > scaledCanvasHeight) {
                // Keep maximum height.
                scaledCanvasWidth = bitmapWidth * scaledCanvasHeight / bitmapHeight;
            } else {
                // Keep maximum width.
                scaledCanvasHeight = heightAtMaxWidth;
            }

            Bitmap scaledBitmap;
            try {
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(scaledCanvasWidth),
                        Math.round(scaledCanvasHeight), false);
            } catch (OutOfMemoryError ex) {
                // Keep the current bitmap if scaling runs out of memory.
                return;
            }
            // createScaledBitmap may return the same instance when the size is unchanged, so
            // recycling it would destroy the bitmap in use.
            if (bitmap != scaledBitmap && bitmap != originalBitmap) {
                bitmap.recycle();
            }
            bitmap = scaledBitmap;
        }
    }

    private void setImageBounds(int newLeft, int newTop, int newRight, int newBottom) {
        final int expectedWidth = newRight - newLeft;
        final int expectedHeight = newBottom - newTop;
        // Ensure any crop offsets don't force image to not fill container.
        if (newLeft > cropWindow.left) {
            newLeft = cropWindow.left;
            newRight = newLeft + expectedWidth;
        }

        if (newRight < cropWindow.right) {
            newRight = cropWindow.right;
            newLeft = newRight - expectedWidth;
        }

        if (newTop > cropWindow.top) {
            newTop = cropWindow.top;
            newBottom = newTop + expectedHeight;
        }

        if (newBottom < cropWindow.bottom) {
            newBottom = cropWindow.bottom;
            newTop = newBottom - expectedHeight;
        }

        imageBounds = new Rect(newLeft, newTop, newRight, newBottom);
        if (cropListener != null) {
            // Fires on every drag and scale step, so listener work should stay light.
            cropListener.onCropChanged(currentCropData(), rotation);
        }
        invalidate();
    }

    private void updateOverlayBounds() {
        overlayBounds = new Rect(cropWindow);
        overlayBounds.inset(-guideLineStroke, -guideLineStroke);
    }

    // ***** User interaction ***** //
    private void translateImage(int deltaX, int deltaY) {
        setImageBounds(imageBounds.left + deltaX,
                imageBounds.top + deltaY,
                imageBounds.right + deltaX,
                imageBounds.bottom + deltaY);
    }

    public void fadeInGuides(boolean active) {
        // A pending hide has a one-second start delay; isStarted covers that delay, while
        // isRunning would miss it.
        if (hideAnimatorSet != null && hideAnimatorSet.isStarted()) {
            hideAnimatorSet.cancel();
        }
        if (!active) {
            // Show guides immediately without animating.
            if (showAnimatorSet != null && showAnimatorSet.isRunning()) {
                showAnimatorSet.cancel();
            }
            guidesVisible = true;
            overlayPaint.setColor(activeColor);
            guideLinePaint.setAlpha(255);
            invalidate();
        } else if (showAnimatorSet == null || !showAnimatorSet.isRunning()) {
            if (showAnimatorSet == null) {
                showColorAnimator = createColorAnimator(overlayPaint.getColor(), activeColor);
                showAlphaAnimator = createAlphaAnimator(guideLinePaint.getAlpha(), 255);
                showAnimatorSet = new AnimatorSet();
                showAnimatorSet.setDuration(400);
                showAnimatorSet.playTogether(showColorAnimator, showAlphaAnimator);
            } else {
                // Reused animators restart from the current paint values, so an interrupted fade
                // continues smoothly from where it stopped.
                showColorAnimator.setIntValues(overlayPaint.getColor(), activeColor);
                showAlphaAnimator.setIntValues(guideLinePaint.getAlpha(), 255);
            }
            showAnimatorSet.start();
        }
    }

    /**
     * Fade cropView guides.
     * @param active If false, hides the guides immediately without animating.
     */
    public void fadeOutGuides(boolean active) {
        if (showAnimatorSet != null && showAnimatorSet.isRunning()) {
            showAnimatorSet.cancel();
        }
        // Only redraws; the overlay is already hidden.
        if (!guidesVisible) {
            // Nothing to do
            invalidate();
        } else if (!active) {
            if (hideAnimatorSet != null && hideAnimatorSet.isStarted()) {
                hideAnimatorSet.cancel();
            }

            guidesVisible = false;
            invalidate();
        } else if (hideAnimatorSet == null || !hideAnimatorSet.isStarted()) {
            if (hideAnimatorSet == null) {
                hideColorAnimator = createColorAnimator(overlayPaint.getColor(), inactiveColor);
                hideAlphaAnimator = createAlphaAnimator(guideLinePaint.getAlpha(), 0);
                hideAnimatorSet = new AnimatorSet();
                hideAnimatorSet.playTogether(hideColorAnimator, hideAlphaAnimator);
                hideAnimatorSet.setDuration(400);
            } else {
                hideColorAnimator.setIntValues(overlayPaint.getColor(), inactiveColor);
                hideAlphaAnimator.setIntValues(guideLinePaint.getAlpha(), 0);
            }
            // Keeps guides visible for one second after the user lets go.
            hideAnimatorSet.setStartDelay(1000);
            hideAnimatorSet.start();
        }
    }

    // ***** Public ***** //
    public void applyCropData(@NonNull CropData cropData, @Nullable Rotation rotation) {
        // Rotation must come first, because setDrawnBitmapBounds reads the rotated bitmap's width.
        setRotation(rotation);
        this.cropData = cropData;
        setDrawnBitmapBounds(cropData);
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animator) {
        if (animator == showColorAnimator || animator == hideColorAnimator) {
            overlayPaint.setColor((Integer) animator.getAnimatedValue());
            invalidate();
        } else if (animator == showAlphaAnimator || animator == hideAlphaAnimator) {
            guideLinePaint.setAlpha((Integer) animator.getAnimatedValue());
            invalidate();
        }
    }

    // ***** View callbacks ***** //
    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        if (bitmap == null) {
            return;
        }
        // May replace the bitmap during drawing when it exceeds the canvas texture limits.
        downscaleForCanvas(canvas);
        canvas.save();
        // Clip to crop window
        if (!guidesVisible) {
            canvas.clipRect(cropWindow);
        }
        canvas.drawBitmap(bitmap, null, imageBounds, null);
        canvas.restore();
        if (guidesVisible) {
            drawOverlay(canvas);
        }
    }

    @Override
    public boolean onScale(@NonNull ScaleGestureDetector detector) {
        applyScale(currentScale * detector.getScaleFactor());
        return true;
    }

    @Override
    public boolean onScaleBegin(@NonNull ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(@NonNull ScaleGestureDetector detector) {
        // Nothing to do.
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent e) {
        scaleDetector.onTouchEvent(e);
        // During a pinch, drag and double-tap handling are skipped so scaling does not also
        // translate the image.
        if (scaleDetector.isInProgress()) {
            return true;
        }
        gestureDetector.onTouchEvent(e);

        final int action = e.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                final int pointerIndex = e.getActionIndex();
                lastTouchX = e.getX(pointerIndex);
                lastTouchY = e.getY(pointerIndex);
                // On DOWN only one pointer exists, so index 0 is the active one.
                activePointerId = e.getPointerId(0);
                fadeInGuides(true);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndexUp = e.getActionIndex();
                final int pointerId = e.getPointerId(pointerIndexUp);

                if (pointerId == activePointerId) {
                    // Assumes the remaining pointer is at index 0 or 1; with three or more fingers
                    // another pointer may be chosen.
                    final int newIndex = pointerIndexUp == 0 ? 1 : 0;
                    // Keep image translating without snapping back to new pointer.
                    lastTouchX = e.getX(newIndex);
                    lastTouchY = e.getY(newIndex);
                    activePointerId = e.getPointerId(newIndex);
                }

                if (!scaleDetector.isInProgress()) {
                    // The first move after a finger lifts is skipped so the jump between pointer
                    // positions is not applied as a drag.
                    skipNextMove = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                final int moveIndex = e.findPointerIndex(activePointerId);
                if (moveIndex == -1) {
                    // No active pointer, ignore movement.
                    break;
                }
                final float x = e.getX(moveIndex);
                final float y = e.getY(moveIndex);
                if (!skipNextMove) {
                    // Shift image by the distance from the delta between old and new point.
                    translateImage(Math.round(x - lastTouchX), Math.round(y - lastTouchY));
                } else {
                    skipNextMove = false;
                }
                lastTouchX = x;
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                // cropData is refreshed only when a listener is set; otherwise it keeps its
                // previous value.
                if (cropListener != null) {
                    // Update local data representing the new position and dimensions of the image.
                    cropData = currentCropData();
                    // Update listener.
                    cropListener.onCropFinished(cropData);
                }
                fadeOutGuides(true);
                break;
        }
        return true;
    }

    public void rotateImage(@Nullable Rotation rotation) {
        setRotation(rotation);
        // After a rotation the crop resets to the centered maximal crop for the new aspect.
        computeCropData();
        setDrawnBitmapBounds(cropData);
        if (cropListener != null) {
            cropListener.onCropFinished(cropData);
        }
    }

    /**
     * Set the crop view bitmap.
     * @param bitmap Bitmap to show, may be null.
     */
    public void setBitmap(@Nullable Bitmap bitmap) {
        if (this.bitmap != null && this.bitmap != originalBitmap) {
            this.bitmap.recycle();
        }
        this.bitmap = bitmap;
        // The new bitmap becomes the unrotated source, but rotation is not reset, so a following
        // setRotation with the same value is ignored.
        originalBitmap = this.bitmap;
        if (bitmap != null) {
            // Places the image at its natural size, then clamps it to cover the crop window.
            setImageBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        } else {
            setImageBounds(0, 0, 0, 0);
        }
    }

    /**
     * Set the crop view bounds.
     * Scaling limits and overlay paddings are computed & set on change.
     */
    public void setCropWindowBounds(@NonNull Rect cropWindow) {
        this.cropWindow = cropWindow;
        // Requires a bitmap already set for meaningful limits; with no bitmap, scale resets to 1.
        // The caller's Rect is kept by reference.
        updateScaleLimits();
        updateOverlayBounds();
        invalidate();
    }

    /**
     * Set the crop view overlay line color.
     */
    public void setGuideLineColor(int color) {
        guideLinePaint.setColor(color);
        resetAndRedraw();
    }

    /**
     * Set the overlay image stroke width.
     */
    public void setGuideLineStroke(int strokePx) {
        guideLineStroke = Math.max(strokePx, 0);
        // The raw value is used for the paint, while the clamped value is used for layout.
        guideLinePaint.setStrokeWidth(strokePx);
        updateOverlayBounds();
        resetAndRedraw();
    }

    /**
     * Set the crop overlay alpha when the elements are 'active'.
     * Active overlays are drawn as user events are occurring.
     */
    public void setOverlayActiveAlpha(float alphaPercent) {
        int alpha = Math.round(255 * alphaPercent);
        // Only the alpha is replaced; RGB is kept. Setting a color later keeps this alpha.
        activeColor = Color.argb(alpha, Color.red(activeColor), Color.green(activeColor), Color.blue(activeColor));
        resetAndRedraw();
    }

    public void setOverlayActiveColor(int color) {
        activeColor = Color.argb(Color.alpha(activeColor), Color.red(color), Color.green(color), Color.blue(color));
        resetAndRedraw();
    }

    public void setOverlayInactiveColor(int color) {
        inactiveColor = color;
        // Applied directly with no redraw; the inactive color shows on the next invalidate.
        overlayPaint.setColor(color);
    }

    /**
     * If {@code listener} is not null, binds it for callbacks.
     */
    public void setPhotoCustomPrintImageListener(@Nullable CropListener listener) {
        cropListener = listener;
    }

    // ***** Listeners ***** //
    /**
     * Listener for crop changes of PhotoCustomPrintImageView.
     */
    public interface CropListener {
        /**
         * Called when the image in the view is changed.
         * This would either be because of scale, angle, or position change.
         */
        void onCropChanged(@NonNull CropData cropData, @Nullable Rotation rotation);

        /**
         * Notifies the listener that the user is no longer interacting.
         */
        void onCropFinished(CropData cropData);
    }

    /**
     * Helper class for double tap listening.
     */
    class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            if (bitmap == null) {
                return false;
            }
            // Double tap resets to the centered maximal crop.
            computeCropData();
            setDrawnBitmapBounds(cropData);
            return true;
        }
    }

    /**
     * Helper for animation event listening.
     */
    class AnimationStateListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationStart(Animator animation) {
            if (animation == showColorAnimator) {
                // Draw guides while they animate in.
                guidesVisible = true;
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (animation == hideColorAnimator) {
                // Stop drawing guides once they have animated out.
                guidesVisible = false;
            }
        }
    }
}
