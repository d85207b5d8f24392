/*
 * Connects enrollment pages to their host activity for analytics and page state, and does nothing
 * when the host is not an EnrollmentActivity. Subclasses supply a tracking name and their own back
 * handling. The onResume override reports each resume to onPageVisible.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.selrinex.mobile.core.analytics.tracking.TrackingEvent;
import com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivity;
import com.selrinex.mobile.selrinex.activity.fragment.BaseFragment2;

public abstract class BaseEnrollmentFragment extends BaseFragment2 {

    @NonNull
    public abstract String getTrackingName();

    /**
     * The action is tagged with getTrackingName() so events from different pages stay apart. When
     * the fragment is detached, getActivity() is null and fails the instanceof check, so the event
     * is dropped.
     */
    protected void trackEvent(@NonNull TrackingEvent.Action action) {
        FragmentActivity activity = getActivity();
        if (activity instanceof EnrollmentActivity) {
            ((EnrollmentActivity) activity).trackPageAction(getTrackingName(), action);
        }
    }

    /**
     * Passes the page index and flag unchanged to setPageEnabled on the host. When the host is
     * missing or is another activity type, the call is skipped.
     */
    protected void setEnrollmentLoading(int page, boolean loading) {
        FragmentActivity activity = getActivity();
        if (activity instanceof EnrollmentActivity) {
            ((EnrollmentActivity) activity).setPageEnabled(page, loading);
        }

    }
    /**
     * Always targets page index 0, whatever page this fragment shows.
     */
    protected void setLoading(boolean loading) {
        setEnrollmentLoading(0, loading);
    }

    public abstract void onBackNavigated();

    /**
     * Told each time the page is shown; the pager resumes only its current page.
     */
    public void onPageVisible(boolean isVisible) {
    }

    @Override
    public void onResume() {
        // onPageVisible runs after super.onResume(), so overriding pages see a resumed fragment.
        // This path only ever passes true.
        super.onResume();
        onPageVisible(true);
    }

}
