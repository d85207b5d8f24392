package com.selrinex.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.transition.Transition;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.selrinex.mobile.selrinex.Selrinex;

import java.util.Collections;
import java.util.List;

/**
 * Whether the device's accessibility services are on, and starting screens with shared-element
 * transitions (each view shares under its own transition name).
 */
public final class AccessibilityUtils {

    private AccessibilityUtils() {
    }

    public static boolean isEnabled() {
        AccessibilityManager manager = (AccessibilityManager) Selrinex.getAppContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }

    public static boolean isAccessibilityEnabled() {
        return isEnabled();
    }

    public static void startActivityWithSharedElement(@NonNull Activity activity, @NonNull Intent intent, @NonNull View sharedElement) {
        activity.startActivity(intent, TransitionUtils.sceneTransition(activity, Collections.singletonList(sharedElement)).toBundle());
    }

    public static void startActivityWithSharedElements(@NonNull Fragment fragment, @NonNull Intent intent, @NonNull List<View> sharedElements) {
        fragment.startActivity(intent, TransitionUtils.sceneTransition(fragment.requireActivity(), sharedElements).toBundle());
    }

    public static void startWithTransition(@NonNull Fragment fragment, @NonNull Intent intent, @NonNull List<View> sharedElements) {
        startActivityWithSharedElements(fragment, intent, sharedElements);
    }

    /** A transition listener whose callbacks do nothing; callers override the ones they need. */
    public abstract static class TransitionListenerAdapter implements Transition.TransitionListener {
        @Override
        public void onTransitionStart(Transition transition) {
        }

        @Override
        public void onTransitionEnd(Transition transition) {
        }

        @Override
        public void onTransitionCancel(Transition transition) {
        }

        @Override
        public void onTransitionPause(Transition transition) {
        }

        @Override
        public void onTransitionResume(Transition transition) {
        }
    }
}
