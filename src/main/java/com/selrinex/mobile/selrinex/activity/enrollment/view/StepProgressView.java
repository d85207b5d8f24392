package com.selrinex.mobile.selrinex.activity.enrollment.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selrinex.mobile.selrinex.R;

import timber.log.Timber;

/**
 * Draws a row of step circles on a track with a label for each step, filling everything up to
 * currentStep.
 */
public class StepProgressView extends View {

	// Track attributes
	private float stepWidth = 0;
	private float circleRadius = 0;
	private float circleCenterY = 0;
	private float textBaselineY = 0;
	private float trackLeft = 0;
	private float trackRight = 0;
	private float trackTop = 0;
	private float trackBottom = 0;
	private float stepSpacing = 0;
	private float ringWidth = 0;

	// Paints for the step labels, circles and track
	private Paint currentLabelPaint = new Paint();
	private Paint labelPaint = new Paint();
	private Paint activePaint = new Paint();
	private Paint completedPaint = new Paint();
	private Paint inactivePaint = new Paint();

	// The number of steps we should set up
	private int stepCount;

	// The label for each step
	private String[] stepLabels;

	// The index of the current step
	private int currentStep = 0;
	private float[] stepCentersX;

	public StepProgressView(@NonNull Context context, @Nullable AttributeSet attrs ) {
		super( context, attrs );

		if ( isInEditMode() ) {
			setLabels( getPreviewLabels() );
		} else {
			// These placeholder labels only size the arrays. resetSteps must load the real labels
			// before the content description matches them.
			stepLabels = new String[]{ "One", "Two", "Three", "Four", "Five" };
		}

		initState();

		initPaints();

	}

	private void initPaints() {
		// text painter for labels
		labelPaint.setColor( ContextCompat.getColor( getContext(), R.color.legacy_blue ) );
		labelPaint.setTextAlign( Paint.Align.CENTER );
		labelPaint.setFlags( Paint.ANTI_ALIAS_FLAG );

		// text painter for active label
		currentLabelPaint.setColor( ContextCompat.getColor( getContext(), R.color.legacy_white ) );
		currentLabelPaint.setTextAlign( Paint.Align.CENTER );
		currentLabelPaint.setFlags( Paint.ANTI_ALIAS_FLAG );

		// Active background
		activePaint.setColor( ContextCompat.getColor( getContext(), R.color.legacy_blue ) );
		activePaint.setStyle( Paint.Style.FILL );
		activePaint.setFlags( Paint.ANTI_ALIAS_FLAG );

		// Completed background
		completedPaint.setColor( ContextCompat.getColor( getContext(), R.color.legacy_white ) );
		completedPaint.setStyle( Paint.Style.FILL );
		completedPaint.setFlags( Paint.ANTI_ALIAS_FLAG );

		// Inactive background
		inactivePaint.setColor( ContextCompat.getColor( getContext(), R.color.legacy_gray_medium_1 ) );
		inactivePaint.setStyle( Paint.Style.FILL );
		inactivePaint.setFlags( Paint.ANTI_ALIAS_FLAG );
	}

	/**
	 * stepCentersX must be reallocated whenever the labels change so its length equals stepCount.
	 */
	private void initState() {
		countSteps();
		allocateStepPositions();
	}

	private void allocateStepPositions() {
		stepCentersX = new float[stepCount];
	}

	private void countSteps() {
		stepCount = stepLabels.length;
	}

	private String[] getPreviewLabels() {
		return new String[]{ "one", "two", "three", "four", "five" };
	}

	private void updateContentDescription() {
		// The step is shown as one-based, e.g. index 2 of 5 reads as page 3 of 5.
		setContentDescription( getContext().getString( R.string.format_progress_page_of_total_with_label, currentStep + 1, stepLabels.length, stepLabels[currentStep] ) );
	}

	private void setLabels( String[] labels ) {
		stepLabels = labels;
	}

	public void resetSteps() {

		// Labels change outside a measure pass, so the positions are relaid out with
		// requestLayout.
		setLabels( getResources().getStringArray( R.array.enrollment_progress_steps ) );

		initState();

		invalidate();
		requestLayout();
		updateContentDescription();
	}

	public void nextStep() {
		setProgressStep( currentStep + 1 );
	}

	public void previousStep() {
		setProgressStep( currentStep - 1 );
	}

	public int getCurrentStep() {
		return currentStep;
	}

	@Override
	protected void onDraw( @NonNull Canvas canvas ) {

		if ( stepCount == 0 ) {
			return;
		}

		// Draw background (entire width)
		canvas.drawRect( trackLeft, trackTop, trackRight, trackBottom + 1, inactivePaint );

		// Draw track border (entire width)
		canvas.drawRect( trackLeft, trackTop, trackRight, trackBottom, activePaint );

		// Draw filled progress (partial width)
		float progressIndicatorEnd = trackLeft + ( stepSpacing * currentStep );
		canvas.drawRect( trackLeft, trackTop, progressIndicatorEnd, trackBottom, completedPaint );

		for (int i = 0; i < stepCount; ++i) {

			// Draw background circles
			canvas.drawCircle( stepCentersX[i], circleCenterY + 1, circleRadius, inactivePaint );

			// Draw filled circles with an inner dot up to the current step, plain circles after it
			if ( i <= currentStep ) {
				canvas.drawCircle( stepCentersX[i], circleCenterY, circleRadius, completedPaint );
				canvas.drawCircle( stepCentersX[i], circleCenterY, ( ringWidth / 2 ) + 0.5f, activePaint );
			} else {
				canvas.drawCircle( stepCentersX[i], circleCenterY, circleRadius, activePaint );
			}

			// Draw typed step labels
			if ( i == currentStep ) {
				canvas.drawText( stepLabels[i], stepCentersX[i], textBaselineY, currentLabelPaint );
			} else {
				canvas.drawText( stepLabels[i], stepCentersX[i], textBaselineY, labelPaint );
			}

		}
	}

	@Override
	protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
		super.onMeasure( widthMeasureSpec, heightMeasureSpec );

		if ( stepCount == 0 ) {
			Timber.w( "You must call update() before this view will render steps" );
			return;
		}

		int width = MeasureSpec.getSize( widthMeasureSpec );
		int height = MeasureSpec.getSize( heightMeasureSpec );
		float trackWidth = width - getPaddingLeft() - getPaddingRight();

		// All circles together take up 25% of the track width
		stepWidth = (int) ( 0.25f * trackWidth ) / stepCount;
		circleRadius = stepWidth / 2.0f;

		// Set font size dynamically according to step height
		labelPaint.setTextSize( stepWidth * 0.6f );
		currentLabelPaint.setTextSize( stepWidth * 0.6f );

		// extra vertical room for the step labels
		float descentMargin = labelPaint.descent() + labelPaint.getTextSize() * 0.25f;

		float totalHeight = stepWidth + getPaddingTop() - labelPaint.ascent() + descentMargin + getPaddingBottom();

		// This view will span the entire width of the parent
		setMeasuredDimension( width, (int) totalHeight );

		// Calculate how far apart each circle is spaced (keeping the circle fully inside the bounds of the view)
		stepSpacing = ( trackWidth - stepWidth ) / ( stepCount - 1 );

		// every circle starts and ends keeping into account some margin
		float progressIndicatorTick = getPaddingLeft();
		for (int i = 0; i < stepCount; ++i) {

			// Circle edges start at the left padding, so each center is one radius further right.
			stepCentersX[i] = circleRadius + progressIndicatorTick;

			// Increase the starting point for the next circle
			progressIndicatorTick += stepSpacing;
		}

		// Labels sit just below the top padding, circles below them
		textBaselineY = getPaddingTop() - labelPaint.ascent();
		circleCenterY = textBaselineY + circleRadius + descentMargin;

		// Adjust paint for border rings (as a percentage of the step width)
		ringWidth = (int) ( stepWidth * 0.33f );

		trackLeft = getPaddingLeft() + ( circleRadius );
		trackRight = width - getPaddingRight() - ( circleRadius );
		// The track is centered on the circle row, half the ring width above the center line.
		trackTop = textBaselineY + descentMargin + circleRadius - (int) ( ringWidth / 2.0f );
		trackBottom = trackTop + ringWidth;

	}

	@Override
	protected void onSizeChanged( int w, int h, int oldw, int oldh ) {
		super.onSizeChanged( w, h, oldw, oldh );
		invalidate();
		Timber.d( "Now at progress : %s", currentStep );
	}

	public void setProgressStep(int step ) {
		int previousTotalPages = stepCount;

		// Only handle the step change events
		if ( currentStep != step ) {

			currentStep = step;

			if ( step < 0 ) {
				currentStep = 0;
			}

			// Steps are clamped to the range 0 to stepCount-1. With stepCount 0 the step would
			// become -1.
			if ( currentStep >= previousTotalPages ) {
				currentStep = previousTotalPages - 1;
			}

			invalidate();
		}

		// Runs even when the step is unchanged, so accessibility is told again.
		updateContentDescription();
		sendAccessibilityEvent( AccessibilityEvent.TYPE_VIEW_FOCUSED );
	}
}
