package com.selrinex.mobile.utils.bindingadapter;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.selrinex.mobile.selrinex.activity.rewards.view.CircleProgressGauge;
import com.selrinex.mobile.selrinex.activity.rewards.view.PointProgressView;

public class ProgressBindingAdapters {

    /**
     * Method to set progress value for a PointProgressView reflecting the ratio of progressPoints to
     * totalPoints.
     * @param view The view to be updated.
     * @param progressPoints The number of points earned for the reward.
     * @param totalPoints The number of points needed for the reward.
     */
    @BindingAdapter({ "progressPoints", "totalPoints" })
    public static void setPointProgress(@NonNull PointProgressView view, float progressPoints, float totalPoints) {
        // The ratio is left to the view, which receives both raw point counts.
        view.setProgress(progressPoints, totalPoints);
    }

    @BindingAdapter({ "progressTarget", "progress" })
    public static void setCircleProgress(@NonNull CircleProgressGauge view, float target, float progress) {
        // A target of 0 yields Infinity or NaN, since float division does not throw. Example:
        // progress 30 over target 120 gives 0.25.
        view.setFillPercentage(progress / target);

    }

}
