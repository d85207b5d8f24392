package com.selrinex.mobile.utils;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View fades for screens that keep their running animator (the general settings screen fades its
 * form in on each load and cancels the fade when it pauses).
 */
public final class FadeAnimationUtils {
    private static final long FADE_DURATION_MS = 300L;

    private FadeAnimationUtils() {
    }

    /**
     * Fades the view in from transparent, reusing the animator of an earlier fade (cancelled
     * first) when one is given; returns the running animator.
     */
    @NonNull
    public static ObjectAnimator fadeIn(@NonNull View view, @Nullable ObjectAnimator animator) {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
            animator.setDuration(FADE_DURATION_MS);
        } else {
            animator.cancel();
            animator.setTarget(view);
        }
        view.setVisibility(View.VISIBLE);
        animator.start();
        return animator;
    }
}
