/*
 * Overlay that shows a progress spinner or a message on top of a target view, dimming that target
 * while it is shown. At construction, styled attributes set the padding, text, fade duration,
 * target id and dim alpha, and the view starts gone. The public setters route either to a show
 * path or to dismiss. Each of these either posts a fade runnable that animates the alpha of both
 * views or applies the final state at once. The target is resolved by id on attach and shared
 * through a weak reference by every alpha change.
 */
package com.selrinex.mobile.ui.legacy.progressview;

import resources.Drawables;
import resources.HowSubscriptionsWorkComponent;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.selrinex.mobile.selrinex.databinding.ProgressViewBinding;

import com.selrinex.mobile.core.base.ui.behavior.MatchSizeBehavior;

import helpers.AlertDialogModelHelper;

import java.lang.ref.WeakReference;

import com.selrinex.mobile.android_acres_library.theme.AlertDialogModel;

import styles.WicLoginViewModel;
import styles.WicResultCode;

public class ProgressView extends ConstraintLayout implements CoordinatorLayout.AttachedBehavior {
  private final ProgressViewBinding binding;
  private long duration;

  /**
   * Held weakly; resolved from targetViewId in onAttachedToWindow and read by animateAlphas and
   * applyVisibility, which skip the target when the reference is empty.
   */
  @Nullable private WeakReference<View> targetView;
  private int targetViewId;
  /**
   * Alpha the target takes while the overlay is shown, 0.03 by default, so the target fades to
   * nearly invisible.
   */
  private float dimAlpha;
  private CharSequence text;
  private boolean secondaryTextEnabled = false;
  /**
   * Only when true does showProgress make subtitleText visible.
   */
  private Boolean subtitleVisible = false;

  private ActionListener progressBarListener;

  /**
   * Visibility is tied to the animation edges: the view becomes visible at the start of a fade-in
   * so the fade can be seen, and gone only at the end of a fade-out so the fade completes first.
   */
  private final AnimatorListenerAdapter showListener =
      new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
          setVisibility(View.VISIBLE);
        }
      };
  private final AnimatorListenerAdapter hideListener =
      new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          setVisibility(View.GONE);
        }
      };
  private final Runnable fadeOutAction = this::fadeOut;
  /**
   * Fades the overlay to full opacity while the target dims to dimAlpha.
   */
  private final Runnable fadeInAction =
      new Runnable() {
        @Override
        public void run() {
          animateAlphas(1f, dimAlpha, showListener);
        }
      };

  public ProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    binding = ProgressViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

    Resources resources = getResources();
    if (resources == null) {
      return;
    }

    Resources.Theme theme = context.getTheme();

    if (theme == null) {
      return;
    }

    // In the layout editor no attributes are read. Otherwise they come from the XML set, or from
    // the progressViewStyle style when no set is given.
    TypedArray a =
        isInEditMode()
            ? null
            : (attrs != null
                ? theme.obtainStyledAttributes(
                    attrs, WicLoginViewModel.progressView, 0, WicResultCode.progressViewStyle)
                : theme.obtainStyledAttributes(
                    WicResultCode.progressViewStyle, WicLoginViewModel.progressView));

    if(a != null) {
      // A background already set during super construction wins over the default drawable.
      if (getBackground() == null) {
        setBackgroundResource(
                a.getResourceId(WicLoginViewModel.background, Drawables.progressBackground));
      }

      // Each side defaults to the general padding; for example padding=8 with only paddingTop=2
      // gives left 8, top 2, right 8, bottom 8.
      int padding = a.getDimensionPixelSize(WicLoginViewModel.padding, 0);
      setPadding(
              a.getDimensionPixelSize(WicLoginViewModel.paddingLeft, padding),
              a.getDimensionPixelSize(WicLoginViewModel.paddingTop, padding),
              a.getDimensionPixelSize(WicLoginViewModel.paddingRight, padding),
              a.getDimensionPixelSize(WicLoginViewModel.paddingBottom, padding));

      text = a.getText(WicLoginViewModel.text);
      // Falls back to a shared integer resource when the attribute is absent.
      duration =
              a.getInteger(
                      WicLoginViewModel.duration,
                      resources.getInteger(
                              HowSubscriptionsWorkComponent.animationDuration));
      // -1 means no target: onAttachedToWindow then skips the lookup, and getBehavior passes -1.
      targetViewId = a.getResourceId(WicLoginViewModel.targetViewId, -1);
      dimAlpha = a.getFloat(WicLoginViewModel.dimAlpha, 0.03f);

      a.recycle();

      setAccessibilityLiveRegion(ACCESSIBILITY_LIVE_REGION_POLITE);
      if (text != null) {
        setText(text);
      }

      // Starts hidden; only the show paths or setStyle make it visible.
      setVisibility(GONE);

      targetView = new WeakReference<>(null);

      binding.actionButton.setOnClickListener(
          view -> {
            onButtonClick(view);
          });
    }
  }

  private void animateAlphas(
      float alpha, float targetViewAlpha, Animator.AnimatorListener listener) {
    // Both animations share one duration, but the listener is attached only to the overlay's
    // animator, so visibility follows the overlay.
    animate().alpha(alpha).setDuration(duration).setListener(listener);
    View target = targetView.get();
    if (target != null) {
      target.animate().alpha(targetViewAlpha).setDuration(duration);
    }
  }

  private void dismiss(boolean withAnimation) {
    // Passing false always clears messageText and subtitleText and never touches the secondary
    // fields.
    setTexts(null, null, false);

    if (withAnimation) {
      // Posting defers the fade until after the current call returns.
      post(fadeOutAction);
    } else {
      applyVisibility(false);
    }
  }

  private void fadeOut() {
    animateAlphas(0f, 1f, hideListener);
  }

  private void onButtonClick(View view) {
    notifyAction();
  }

  private void notifyAction() {
    if (progressBarListener != null) {
      progressBarListener.onAction();
    }
  }

  private void setText(CharSequence text) {
    binding.messageText.setText(text);
  }

  private void setTexts(
          @Nullable CharSequence boldText,
      @Nullable CharSequence text,
      boolean secondaryText) {
    // Secondary views are used only when the caller asks for them and secondaryTextEnabled is set.
    if (secondaryText && secondaryTextEnabled) {
      binding.secondaryMessageText.setText(boldText);
      binding.secondarySubtitleText.setText(text);
    } else {
      binding.messageText.setText(boldText);
      binding.subtitleText.setText(text);
    }
  }

  private void showMessageRes(int messageRes, boolean withAnimation) {
    setText(messageRes);
    showProgress(withAnimation);
  }

  private void showMessage(String message, boolean withAnimation) {
    setText(message);
    showProgress(withAnimation);
  }

  private void showProgress(boolean withAnimation) {
    binding.progressIndicator.setVisibility(View.VISIBLE);
    if (withAnimation) {
      post(fadeInAction);
    } else {
      // Skipped when already shown, so an instant show does not cancel a running fade or reset the
      // alphas of a visible overlay.
      if (!isShown()) {
        applyVisibility(true);
      }
    }
    if (subtitleVisible) {
      binding.subtitleText.setVisibility(VISIBLE);
    }
  }

  private void applyVisibility(boolean visible) {
    // Cancels any running fade so its end listener cannot override the state set here; for
    // example, a pending hideListener could otherwise turn a just-shown overlay GONE.
    animate().cancel();
    if (visible) {
      setAlpha(1f);
      setVisibility(View.VISIBLE);
    } else {
      setAlpha(0f);
      setVisibility(View.GONE);
    }

    View target = targetView.get();
    if (target != null) {
      target.animate().cancel();
      // A shown overlay dims the target to dimAlpha; a hidden one restores it to 1.
      target.setAlpha(visible ? dimAlpha : 1f);
    }
  }

  public void setMessageRes(int messageRes, boolean shown) {
    updateMessageRes(messageRes, shown, true);
  }

  public void updateMessageRes(int messageRes, boolean shown, boolean withAnimation) {
    if (shown) {
      showMessageRes(messageRes, withAnimation);
    } else {
      dismiss(withAnimation);
    }
  }

  public void setMessage(@Nullable String message, boolean shown) {
    if (shown) {
      showMessage(message, true);
    } else {
      dismiss(true);
    }
  }

  public void setMessageFrom(AlertDialogModel viewData, boolean shown) {
    setMessage(AlertDialogModelHelper.getText(getContext(), viewData), shown);
  }

  public void setLoading(boolean loading) {
    setLoadingAnimated(loading, true);
  }

  public void setLoadingAnimated(boolean loading, boolean animated) {
    if (loading) {
      // Resource 0 clears the message, so loading shows only the spinner.
      showMessageRes(0, animated);
    } else {
      dismiss(animated);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // The target is searched from the root view. The current visibility is then reapplied so the
    // target starts at the matching alpha.
    if (targetViewId != -1) {
      targetView = new WeakReference<>(getRootView().findViewById(targetViewId));
      applyVisibility(isShown());
    }
  }

  @Override
  public MatchSizeBehavior getBehavior() {
    return new MatchSizeBehavior(targetViewId);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Consumes every touch while shown, blocking the views beneath, and passes touches on when
    // hidden.
    return isShown();
  }

  public void setProgressBarListener(final ActionListener actionListener) {
    progressBarListener = actionListener;
  }

  public void setStyleRes(
      int progressBarStyle, final boolean buttonNeeded) {
    setStyle(AlertDialogModel.of(progressBarStyle), buttonNeeded);
  }

  public void setStyle(
      final AlertDialogModel progressBarStyle, final boolean buttonNeeded) {
    // Switches to message mode at once, cancelling any fade, then hides the spinner; the button
    // appears only when buttonNeeded is true.
    animate().cancel();
    setAlpha(1f);
    setVisibility(View.VISIBLE);

    // The empty model is compared by identity, so only the instance returned by empty() is
    // skipped.
    if (progressBarStyle != null
        && progressBarStyle != AlertDialogModel.empty()) {
      AlertDialogModelHelper.applyTo(binding.messageText, progressBarStyle);
    }

    binding.actionButton.setVisibility(buttonNeeded ? View.VISIBLE : View.GONE);
    binding.progressIndicator.setVisibility(View.GONE);
  }

  private void setText(@StringRes int messageRes) {
    // Any non-positive id, such as the 0 from setLoadingAnimated, clears the text instead of
    // loading a string.
    binding.messageText.setText(
        messageRes > 0 ? getResources().getString(messageRes) : null);
  }

  public interface ActionListener {
    void onAction();
  }
}
