package com.selrinex.mobile.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.StyleableIds.Styleable;
import com.selrinex.mobile.text.AfterTextWatcher;

/**
 * Customized TextInputLayout implementation.
 * <p>
 * Animates in error message from below the input box.
 *
 */
public class SelrinexTextInputLayout extends TextInputLayout {
    /**
     * Height of this control when no error message is shown.
     */
    private int baseHeight;

    /**
     * Height of this control when an error message is shown.
     */
    private int errorHeight;

    /**
     * Animator used for the expand/collapse animation.
     */
    private ValueAnimator heightAnimator;

    /**
     * Whether the error box is showing or hidden.
     */
    private boolean errorShowing;

    /**
     * Toggles error messages back to hidden if the user changes field content.
     */
    private AfterTextWatcher errorWatcher;

    /**
     * Animation duration in milliseconds.
     */
    private int animationDuration;

    /**
     * Constructor.
     *
     * @param context required context
     * @param attrs   attribute set
     */
    public SelrinexTextInputLayout(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        // The superclass constructor runs first, so the theme and resources are ready before
        // attributes are read.
        super(context, attrs);
        // Reads attributes from getContext() rather than the argument, so any context wrapping
        // applied by the superclass is used.
        initAttributes(getContext(), attrs);
    }

    /**
     * Sets up the animation logic that causes the view height to change.
     */
    private void setupAnimatorListener() {
        // Each new animator gets its own listener, because hide and show build a fresh
        // ValueAnimator every time.
        heightAnimator.addUpdateListener(this::applyAnimatedHeight);
    }

    /**
     * Measure a layout for an error message of any given size.
     *
     * @param error the error message
     * @return the height of a custom view to display it
     */
    private int measureErrorHeight(final String error) {
        // TextInputLayout stated padding values
        int horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, getResources().getDisplayMetrics());
        // The 8dp and 12dp paddings are converted to pixels for the current density, for example
        // 12dp becomes 36px at density 3.
        int verticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, getResources().getDisplayMetrics());

        // Standard error styling
        TextView errorView = new TextView(getContext());
        // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
        // second time.
        errorView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.selrinex_input_layout_text_size));
        errorView.setText(error);
        errorView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        // Measuring and gathering the height of the float at this particular width
        errorView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The width is capped at this layout's measured width, so a long message wraps and adds
        // lines to the height. Before the first layout pass that width is 0.
        return errorView.getMeasuredHeight();
    }

    /**
     * Store the current control height as the baseline resting value.
     */
    private void cacheBaseHeight() {
        // Zero means "not yet captured". The first nonzero measured height is kept from then on,
        // so later error-driven height changes never overwrite the baseline.
        if (baseHeight == 0) {
            baseHeight = getMeasuredHeight();
        }
    }

    /**
     * Clears the error and reads the animation duration from the theme attributes.
     *
     * @param context active context
     * @param attrs   attributes from the layout
     */
    private void initAttributes(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        // Start with no error shown
        clearError();
        // Default duration when the style does not set one
        animationDuration = getResources().getInteger(android.R.integer.config_longAnimTime);

        // Without a theme the styled overrides are skipped and the platform long-animation
        // duration stays in effect.
        final Resources.Theme theme = context.getTheme();
        if (theme == null) {
            return;
        }

        // Overrides from the styleable attributes in this control
        final TypedArray a = theme.obtainStyledAttributes(attrs, Styleable.textInputAttrs, 0,
                R.style.Selrinex_Widget_SelrinexTextInputLayout);

        // Index 0 is the first entry of Styleable.textInputAttrs. The duration read earlier is the
        // fallback when the style leaves it unset.
        animationDuration = a.getInteger(0, animationDuration);

        // The TypedArray has to be recycled after use, and it is not touched again after this
        // line.
        a.recycle();
    }

    /**
     * Animate the layout height to new values.  Bound to an error animator.
     *
     * @param animation Animator object controlling this animation
     */
    private void applyAnimatedHeight(final ValueAnimator animation) {
        // Writes the height straight into the existing layout params. This assumes the view is
        // already attached and has params.
        getLayoutParams().height = (Integer) animation.getAnimatedValue();
        // Without requestLayout the new height would not take effect until some other layout pass.
        requestLayout();
    }

    /**
     * Based on error message presence, trigger up or down animation.
     *
     * @param error error message as a CharSequence
     */
    private void updateErrorState(final CharSequence error) {
        // An empty string still counts as an error and expands the view. Only null collapses it.
        if (error != null) {
            showErrorAnimated(String.valueOf(error));
        } else {
            hideErrorAnimated();
        }
    }

    /**
     * Collapse this view to hide the error message.
     */
    private void hideErrorAnimated() {
        // It only collapses when expanded and when a baseline exists. Otherwise the height is left
        // unchanged, but the flag is still reset.
        if (errorShowing && baseHeight != 0) {
            heightAnimator = ValueAnimator.ofInt(errorHeight, baseHeight);
            heightAnimator.setDuration(animationDuration);
            setupAnimatorListener();
            heightAnimator.start();
        }
        errorShowing = false;
    }

    /**
     * Expand this view to reveal the error message.
     *
     * @param error error message to appear
     */
    private void showErrorAnimated(final String error) {
        setErrorHeight(error);
        // While already expanded, only errorHeight is updated and no new animation starts. A
        // longer second message will not grow the view.
        if (!errorShowing) {
            cacheBaseHeight();
            // The animation runs from the cached baseline to that baseline plus the measured error
            // height. With a 120px base and a 48px message it goes 120 to 168.
            heightAnimator = ValueAnimator.ofInt(baseHeight, errorHeight);
            heightAnimator.setDuration(animationDuration);
            setupAnimatorListener();
            heightAnimator.start();
            errorShowing = true;
        }
    }

    /**
     * Set this control's expanded height value based on a given error message.
     *
     * @param error error message
     */
    private void setErrorHeight(final String error) {
        cacheBaseHeight();
        // Adds onto the baseline, so errorHeight always describes the height of the input plus one
        // error message.
        errorHeight = measureErrorHeight(error) + baseHeight;
    }

    /**
     * Prepare the control for operating state.
     */
    public void clearError() {
        // Goes through the overridden setError, which also queues the collapse animation.
        setError(null);
    }

    /**
     * Override for TextInputLayout addView in order to auto-hide error messages
     * when the user types into the text field.
     *
     * @param child  required view
     * @param index  required int index
     * @param params required layout parameters
     */
    @Override
    public void addView(@NonNull final View child, final int index, @NonNull final ViewGroup.LayoutParams params) {
        // The EditText exists only after the child is added, so the watcher is attached after the
        // superclass call.
        super.addView(child, index, params);

        // Set up an error watcher to clear error boxes when the user types
        if (getEditText() != null && errorWatcher == null) {
            // errorWatcher is set only once, so a later addView will not attach a second watcher.
            errorWatcher = new AfterTextWatcher() {
                @Override
                public void afterTextChanged(final Editable s) {
                    super.afterTextChanged(s);
                    // Any edit at all clears the current error, including an edit made in code.
                    clearError();
                }
            };
            getEditText().addTextChangedListener(errorWatcher);
        }
    }

    /**
     * Set a valid time for the height animation.
     *
     * @param duration time in milliseconds
     */
    public void setDuration(final int duration) {
        // Zero and negative values are ignored, and the previous duration stays.
        if (duration > 0) {
            animationDuration = duration;
        }
    }

    /**
     * Show or hide the error message, from a CharSequence.  Posts the
     * animation to run on the view.
     *
     * @param error error message as a CharSequence
     */
    @Override
    public void setError(@Nullable final CharSequence error) {
        // The animation is posted so that it runs after layout, when the measured width and height
        // are available. This matters most for the call made from the constructor.
        post(() -> updateErrorState(error));
        super.setError(error);
    }

    /**
     * Show or hide the error message, from a string resource ID.
     *
     * @param resId resId value
     */
    public void setError(final int resId) {
        // Routed through the CharSequence overload so it animates the same way.
        setError(getResources().getString(resId));
    }
}
