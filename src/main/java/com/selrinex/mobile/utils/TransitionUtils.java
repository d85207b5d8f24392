package com.selrinex.mobile.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts screens for a result with a shared-element transition: each view shares under its own
 * transition name (views without one are left out).
 */
public final class TransitionUtils {

    private TransitionUtils() {
    }

    public static void startActivityWithTransition(@NonNull ActivityResultLauncher<Intent> launcher, @NonNull Intent intent,
                                                   @NonNull Fragment fragment, @NonNull List<View> sharedElements) {
        launcher.launch(intent, sceneTransition(fragment.requireActivity(), sharedElements));
    }

    public static void startTransition(@NonNull ActivityResultLauncher<Intent> launcher, @NonNull Intent intent,
                                       @NonNull Fragment fragment, @NonNull List<View> sharedElements) {
        startActivityWithTransition(launcher, intent, fragment, sharedElements);
    }

    public static void launchWithTransition(@NonNull ActivityResultLauncher<Intent> launcher, @NonNull Intent intent,
                                            @NonNull Fragment fragment, @NonNull List<View> sharedElements) {
        startActivityWithTransition(launcher, intent, fragment, sharedElements);
    }

    public static void launchWithTransition(@NonNull ActivityResultLauncher<Intent> launcher, @NonNull Intent intent,
                                            @NonNull Activity activity, @NonNull List<View> sharedElements) {
        launcher.launch(intent, sceneTransition(activity, sharedElements));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    static ActivityOptionsCompat sceneTransition(@NonNull Activity activity, @NonNull List<View> views) {
        List<Pair<View, String>> pairs = new ArrayList<>();
        for (View view : views) {
            String name = view == null ? null : ViewCompat.getTransitionName(view);
            if (name != null) {
                pairs.add(Pair.create(view, name));
            }
        }
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs.toArray(new Pair[0]));
    }
}
