/*
 * A loading and message overlay built from a merged layout with four text views, a loading bar and
 * a retry button. Public calls funnel into a few paths: show() fades in through a posted runnable
 * or shows at once, dismiss() clears the texts and fades out or hides at once, showLocalizedText()
 * shows a static message without the bar, and applyState() shows a two-line message with a slide
 * flip between text pairs. Fades use the view's property animator, whose listeners set VISIBLE at
 * the start of a fade-in and GONE at the end of a fade-out. An optional anchor view, resolved by
 * id on attach, is dimmed to anchorAlpha while the overlay shows and restored to 1 when it hides.
 */
package com.selrinex.mobile.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.StyleableIds;
import com.selrinex.mobile.selrinex.behavior.MatchSizeBehavior;
import com.selrinex.mobile.selrinex.databinding.MergeWidgetProgressViewBinding;

import java.lang.ref.WeakReference;

/**
 * As a CoordinatorLayout.AttachedBehavior, the view supplies its own behavior through
 * getBehavior(), so a CoordinatorLayout parent needs no behavior declared in XML.
 */
public class ProgressView extends ConstraintLayout implements CoordinatorLayout.AttachedBehavior {

    /**
     * Null until setProgressBarListener is called; notifyRetry checks for null, so retry taps
     * before then do nothing.
     */
    private RetryListener retryListener;

    private final MergeWidgetProgressViewBinding binding;
    /**
     * Tells which text pair receives the next two-line message and which way the flip runs; it is
     * toggled after each animateFlip.
     */
    private boolean swapped = false;

    @Nullable
    private CharSequence text;

    /**
     * Fade length in milliseconds, shared by the overlay fade and the anchor fade so both finish
     * together.
     */
    private long duration;
    /**
     * Alpha the anchor is faded to while the overlay shows; the default 3 / 100 gives 0.03.
     */
    private float anchorAlpha;
    /**
     * -1 means no anchor; onAttachedToWindow then skips the lookup.
     */
    private int anchorViewId;
    /**
     * Weak so the overlay does not keep the anchor alive; get() yields null until
     * onAttachedToWindow resolves the id, and the fade code skips a null anchor.
     */
    private WeakReference<View> anchorView;

    /**
     * Set by showMessagesAnimated; from then on show() also makes titleText visible.
     */
    private Boolean messageShown = false;
    /**
     * Visibility is set when the fade starts, so the alpha rise is visible from the first frame.
     */
    private final AnimatorListenerAdapter showListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            setVisibility(VISIBLE);
        }
    };

    /**
     * GONE is applied only after the alpha reaches 0, so the view stays on screen for the whole
     * fade.
     */
    private final AnimatorListenerAdapter hideListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            setVisibility(GONE);
        }
    };

    /**
     * Fades the overlay to 1 and the anchor to anchorAlpha. It is kept as a field so
     * dismiss(false) can cancel a posted but not yet run instance.
     */
    private final Runnable fadeInRunnable = new Runnable() {
        @Override
        public void run() {
            animateAlpha(1f, anchorAlpha, showListener);
        }
    };

    /**
     * Held as a field so showLocalizedText can remove a pending fade-out by identity.
     */
    private final Runnable fadeOutRunnable = () -> fadeOut();

    public ProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attach set to true, so the merged layout's children become direct children
        // of this view.
        binding = MergeWidgetProgressViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        Resources resources = getResources();
        if (resources == null) {
            return;
        }
        Resources.Theme theme = context.getTheme();
        if (theme == null) {
            return;
        }

        TypedArray typedArray = null;
        // In the layout editor no typed array is read, so the early return below skips
        // setVisibility(GONE) and the preview shows the overlay.
        if (!isInEditMode()) {
            // Without XML attributes, the default style alone supplies every value.
            typedArray = attrs != null ? theme.obtainStyledAttributes(attrs, StyleableIds.Styleable.progressViewAttrs, 0, R.style.Selrinex_Widget_ProgressView) : theme.obtainStyledAttributes(R.style.Selrinex_Widget_ProgressView, StyleableIds.Styleable.progressViewAttrs);
        }

        if (typedArray == null) {
            return;
        }

        // A background set through XML is kept; the styled background is only a fallback.
        if (getBackground() == null) {
            setBackgroundResource(typedArray.getResourceId(0 /* background */, R.color.legacy_transparent));
        }

        // Each side falls back to the general padding. For example, padding 16px with paddingTop
        // 8px gives (16, 8, 16, 16).
        int defaultPadding = typedArray.getDimensionPixelSize(1 /* padding */, 0);
        setPadding(
                typedArray.getDimensionPixelSize(2 /*paddingLeft*/, defaultPadding),
                typedArray.getDimensionPixelSize(3 /*paddingTop*/, defaultPadding),
                typedArray.getDimensionPixelSize(4 /*paddingRight*/, defaultPadding),
                typedArray.getDimensionPixelSize(5 /*paddingBottom*/, defaultPadding)
        );

        text = typedArray.getText(7 /* text */);
        duration = typedArray.getInteger(6 /* animationDuration */, resources.getInteger(R.integer.animation_duration));
        anchorViewId = typedArray.getResourceId(9 /* anchorViewId */, -1);
        anchorAlpha = typedArray.getFloat(8 /* anchorAlpha */, (float) 3 / 100);
        typedArray.recycle();

        // A polite live region makes accessibility services announce text changes without
        // interrupting speech already in progress.
        setAccessibilityLiveRegion(ACCESSIBILITY_LIVE_REGION_POLITE);

        if (text != null) {
            setText(text);
        }

        // Starts hidden; only the show paths, showLocalizedText or applyVisibility(true) make it
        // visible.
        setVisibility(View.GONE);

        anchorView = new WeakReference<>(null);
        binding.retryButton.setOnClickListener((View view) -> onRetryClick(view));
    }

    /**
     * showMessages chooses between a two-line message and an animated dismiss, and
     * clearPreviousProgress is passed on as swapText. The loading bar is set last, after show()
     * has made it VISIBLE, so showRetry false leaves the bar hidden in both branches.
     */
    private void applyState(@Nullable String title, @Nullable String message, boolean showMessages, boolean clearPreviousProgress, boolean showRetry) {
        if (showMessages) {
            showMessagesAnimated(title, message, true, clearPreviousProgress);
        } else {
            dismiss(true);
        }

        binding.loadingBar.setVisibility(showRetry ? View.VISIBLE : View.GONE);
    }

    /**
     * Slides oldView out and newView in. The old view becomes INVISIBLE when its slide-out ends,
     * so it keeps its layout space and the incoming text does not jump.
     */
    private void animateSwap(AnimationSet animationSet, final View oldView, View newView) {
        Animation animationIn = AnimationUtils.loadAnimation(getContext(), R.anim.progress_slide_in);
        Animation animationOut = AnimationUtils.loadAnimation(getContext(), R.anim.progress_slide_out);
        final View finalOldView = oldView;

        oldView.setAnimation(animationOut);
        newView.setAnimation(animationIn);
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                return;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finalOldView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                return;
            }
        });


        animationSet.addAnimation(animationOut);
        animationSet.addAnimation(animationIn);
    }

    /**
     * animate() returns the same animator for each call on this view, so setListener replaces the
     * listener of any earlier fade. A fade-out started over a running fade-in therefore ends with
     * hideListener. The anchor gets no listener; only its alpha changes.
     */
    private void animateAlpha(float alpha, float anchorAlpha, Animator.AnimatorListener listener) {
        animate().alpha(alpha).setDuration(duration).setListener(listener);

        View anchor = anchorView.get();
        if (anchor != null) {
            anchor.animate().alpha(anchorAlpha).setDuration(duration);
        }
    }

    /**
     * All four texts are made visible first so the incoming pair can be seen while sliding. Trace:
     * with swapped false, setMessages writes action/title, which slide in while footer/message
     * slide out, and swapped becomes true. The next call writes footer/message, which slide in,
     * and swapped returns to false. New text always lands on the pair sliding in.
     */
    private void animateFlip() {
        binding.footerText.setVisibility(View.VISIBLE);
        binding.actionText.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.messageText.setVisibility(View.VISIBLE);

        AnimationSet flipAnim = new AnimationSet(false);

        if (swapped) {
            animateSwap(flipAnim, binding.actionText, binding.footerText);
            animateSwap(flipAnim, binding.titleText, binding.messageText);
        } else {
            animateSwap(flipAnim, binding.footerText, binding.actionText);
            animateSwap(flipAnim, binding.messageText, binding.titleText);
        }

        flipAnim.start();
        swapped = !swapped;
    }

    /**
     * Always clears actionText and titleText first. When animated, the fade-out is posted; posts
     * run in order, so an earlier posted fade-in runs before it. When not animated, a pending
     * fade-in is removed so it cannot reappear after the immediate hide.
     */
    private void dismiss(boolean animated) {
        setMessages(null, null, false);

        if (animated) {
            post(fadeOutRunnable);
        } else {
            removeCallbacks(fadeInRunnable);
            applyVisibility(false);
        }
    }

    /**
     * Overlay to 0 and anchor back to fully opaque; hideListener sets GONE at the end.
     */
    private void fadeOut() {
        animateAlpha(0f, 1f, hideListener);
    }

    /* click handlers */

    private void onRetryClick(View view) {
        notifyRetry();
    }

    private void notifyRetry() {
        if (retryListener != null) {
            retryListener.onRetryClicked();
        }
    }

    /**
     * Writes to footer/message only when the caller asks for a swap and the last flip left swapped
     * true; otherwise writes to action/title.
     */
    private void setMessages(CharSequence action, CharSequence title, boolean swapText) {
        if (swapText && swapped) {
            binding.footerText.setText(action);
            binding.messageText.setText(title);
        } else {
            binding.actionText.setText(action);
            binding.titleText.setText(title);
        }
    }

    private void showTextRes(int textRes, boolean animated) {
        setText(textRes);
        show(animated);
    }

    private void setMessageAndShow(String action, boolean animated) {
        setText(action);
        show(animated);
    }

    /**
     * Without animation, applyVisibility runs only when the view is not already shown, so a
     * visible overlay keeps its current alpha and the anchor's alpha.
     */
    private void show(boolean animated) {
        binding.loadingBar.setVisibility(View.VISIBLE);

        if (animated) {
            post(fadeInRunnable);
        } else {
            if (!isShown()) {
                applyVisibility(true);
            }
        }

        // titleText becomes visible once any two-line message has been shown.
        if (messageShown) {
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }

    private void showAndAnimate(boolean animated, boolean swapText) {
        show(animated);

        if (swapText) {
            animateFlip();
        }
    }

    private void setText(CharSequence text) {
        binding.actionText.setText(text);
    }

    /**
     * Consumes every touch while shown, so taps do not reach the views behind the overlay.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        return isShown();
    }

    public void setProgressBarListener(@Nullable RetryListener listener) {
        retryListener = listener;
    }

    public void showResourceText(int textRes, boolean isRetry) {
        showLocalizedText(FormattedString.format(textRes), isRetry);
    }

    /**
     * Shows at once without fading: any running or posted fade is cancelled and alpha forced to 1,
     * otherwise a pending fade-out would hide the text.
     */
    public void showLocalizedText(@Nullable FormattedString messageResource, boolean isRetry) {
        removeCallbacks(fadeOutRunnable);
        animate().cancel();
        setAlpha(1f);
        setVisibility(View.VISIBLE);

        // The check is by reference against the instance from empty(); when it is skipped, the
        // previous action text stays.
        if (messageResource != null && messageResource != FormattedString.empty()) {
            I18nBindingAdapters.setLocalizedText(binding.actionText, messageResource);
        }

        // A static text or error shows no loading bar; the retry button follows the flag.
        binding.retryButton.setVisibility(isRetry ? View.VISIBLE : View.GONE);
        binding.loadingBar.setVisibility(View.GONE);
    }

    /**
     * Always animated: a fade-in when showing, a fade-out when hiding.
     */
    public void toggleText(int textRes, boolean show) {
        showTextOrHide(textRes, show, true);
    }

    public void showTextOrHide(int messageResource, boolean show, boolean animated) {
        if (show) {
            showTextRes(messageResource, animated);
        } else {
            dismiss(animated);
        }
    }

    private void setText(int textRes) {
        // Any resource id of 0 or less clears the text; setLoadingState passes 0 to show a bare
        // loading bar.
        binding.actionText.setText(textRes > 0 ? getResources().getString(textRes) : null);
    }

    /**
     * The flag picks the branch: true shows the text with a fade-in, and false fades the overlay
     * out without showing anything.
     */
    public void showMessage(@Nullable String action, boolean animated) {
        if (animated) {
            setMessageAndShow(action, true);
        } else {
            dismiss(true);
        }
    }

    /**
     * Animated counterpart of setLoadingState.
     */
    public void setLoading(boolean loading) {
        this.setLoadingState(loading, true);
    }

    /** Shows the loading bar with the text of textRes, or fades out. */
    public void setLoading(int textRes, boolean loading) {
        showTextOrHide(textRes, loading, true);
    }

    /** Shows the loading overlay while blocking or loading (the shown overlay takes the touches), else fades out. */
    public void update(boolean blocking, boolean loading) {
        setLoading(blocking || loading);
    }

    public void showLoading(boolean loading) {
        setLoading(loading);
    }

    public void showLoading(int textRes, boolean loading) {
        setLoading(textRes, loading);
    }

    /** Hides the progress, fading out when animated. */
    public void hideProgress(boolean animated) {
        dismiss(animated);
    }

    public void showProgress(boolean loading) {
        setLoading(loading);
    }

    public void showProgress(int textRes, boolean loading) {
        setLoading(textRes, loading);
    }

    /**
     * Always animated; the two-argument overload lets the caller choose.
     */
    public void setProgressVisible(boolean visible) {
        setLoading(visible);
    }

    public void setProgressVisible(boolean visible, boolean animated) {
        setLoadingState(visible, animated);
    }

    /** Shows the error text of textRes without the loading bar, with the retry button if asked. */
    public void showError(int textRes, boolean isRetry) {
        showResourceText(textRes, isRetry);
    }

    /**
     * Showing clears the action text through resource 0 and makes the loading bar visible.
     */
    public void setLoadingState(boolean loading, boolean animated) {
        if (loading) {
            showTextRes(0, animated);
        } else {
            dismiss(animated);
        }
    }

    /**
     * The message resolves to a plain string first; as in showMessage, animated false dismisses.
     */
    public void showLocalizedMessage(@Nullable FormattedString messageResource, boolean animated) {
        showMessage(
                I18nBindingAdapters.getLocalizedString(getContext(), messageResource),
                animated
        );
    }

    /**
     * The animated argument becomes applyState's showMessages, so false dismisses rather than
     * showing without animation.
     */
    public void showLocalizedMessages(@Nullable FormattedString action,
                                      @Nullable FormattedString message,
                                      boolean animated,
                                      boolean clearPreviousProgress,
                                      boolean showRetry) {
        applyState(
                I18nBindingAdapters.getLocalizedString(getContext(), action),
                I18nBindingAdapters.getLocalizedString(getContext(), message),
                animated,
                clearPreviousProgress,
                showRetry
        );
    }

    /**
     * Records that a message was shown before writing the texts, so the show() call below already
     * reveals titleText.
     */
    private void showMessagesAnimated(@Nullable String action,
                                      @Nullable String title,
                                      boolean animated,
                                      boolean swapText) {
        messageShown = true;
        setMessages(action, title, swapText);
        showAndAnimate(animated, swapText);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // -1 is the no-anchor sentinel. After the lookup, applyVisibility cancels any running
        // fades and sets the overlay and anchor alpha to match whether the overlay is currently
        // shown.
        if (anchorViewId != -1) {
            //Find the anchor within the application's root view
            anchorView = new WeakReference<>(getRootView().findViewById(anchorViewId));
            applyVisibility(isShown());
        }
    }

    @Override
    @NonNull
    public MatchSizeBehavior getBehavior() {
        return new MatchSizeBehavior(anchorViewId);
    }

    /**
     * Immediate counterpart of the fades. cancel() runs first because a cancelled animator still
     * reports onAnimationEnd, so hideListener's GONE takes effect before the explicit visibility
     * set below instead of after it.
     */
    private void applyVisibility(boolean shown) {
        animate().cancel();
        if (shown) {
            setAlpha(1f);
            setVisibility(VISIBLE);
        } else {
            setAlpha(0f);
            setVisibility(GONE);
        }

        View anchor = anchorView.get();
        if (anchor != null) {
            anchor.animate().cancel();
            // Shown dims the anchor to anchorAlpha; hidden restores it to 1.
            anchor.setAlpha(shown ? anchorAlpha : 1f);
        }
    }

    /**
     * Receives taps on the retry button through notifyRetry.
     */
    public interface RetryListener {
        void onRetryClicked();
    }
}
