package com.selrinex.mobile.selrinex.activity.rewards.fragment;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardPageListener;
import com.selrinex.mobile.selrinex.activity.rewards.model.RewardPage;
import com.selrinex.mobile.serverapi.response.rewards.Summary;

import java.util.Locale;

/**
 * Pager adapter that builds reward fragments and adds the listener required to support fragment-
 * to-fragment communication about page-changes.
 */
public class RewardsPagerAdapter extends FragmentPagerAdapter {
    // region State

    String[] titles;
    /**
     * Fragments currently attached, indexed by page position. A slot is null once its item is
     * destroyed or before it is instantiated.
     */
    BaseRewardsFragment[] fragments;
    Summary summary;

    @Nullable private RewardPageListener listener;
    // endregion

    // region Constructor

    /**
     * Creates the adapter, listener, and loads the names for the tab titles.
     *
     * @param context the app context
     * @param manager the child fragment manager
     * @param listener the {@link RewardPageListener} that will receive page refresh requests
     */
    public RewardsPagerAdapter(@NonNull Context context, @NonNull FragmentManager manager, @Nullable RewardPageListener listener) {
        super(manager);
        this.listener = listener;

        loadTitles(context);
        // Sized from getCount, so there is one slot per RewardPage value.
        fragments = new BaseRewardsFragment[getCount()];
    }

    private void loadTitles(Context context) {
        titles = new String[RewardPage.values().length];
        for (RewardPage page : RewardPage.values()) {
            // The titles are indexed by each page's position field, which must be unique and
            // within 0 to count-1.
            titles[page.position] = context.getString(page.titleResourceId).toUpperCase();
        }
    }

    @Nullable
    public BaseRewardsFragment getFragment(int index) {
        return fragments[index];
    }
    // endregion

    // region Methods

    /**
     * Marks the specified page so it reloads on its next resume or visibility.
     *
     * @param page the page to refresh
     */
    public void markPageNeedsRefresh(@NonNull RewardPage page) {
        for (BaseRewardsFragment fragment : fragments) {
            if (fragment != null && fragment.getPage() == page) {
                fragment.markNeedsRefresh();
                // Assumes at most one live fragment per page. A page that is not attached is
                // silently skipped.
                break;
            }
        }
    }

    /**
     * Updates the summary of current rewards and forces a new tab title load.
     *
     * @param summary the data object whose earned count we want to show in the title
     */
    public void setSummary(@NonNull Summary summary) {
        this.summary = summary;
        notifyDataSetChanged(); // triggers getPageTitle
    }
    // endregion

    // region Overrides

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);

        // Keeps the cache from holding a fragment that the pager has released.
        fragments[position] = null;
    }

    @Override
    public int getCount() {
        return RewardPage.values().length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        RewardPage page = RewardPage.fromInt(position);
        // Every fragment gets the shared listener here, because pages communicate only through it.
        if (page == null) throw new IllegalStateException("Unrecognized Rewards Position: " + position);

        switch (page) {
            case AVAILABLE: {
                BaseRewardsFragment availableFragment = AvailableRewardsFragment.newInstance();
                availableFragment.setRewardsListener(listener);
                return availableFragment;
            }
            case IN_PROGRESS: {
                BaseRewardsFragment inProgressFragment = InProgressRewardsFragment.newInstance();
                inProgressFragment.setRewardsListener(listener);
                return inProgressFragment;
            }
            case EARNED:  {
                BaseRewardsFragment earnedFragment = EarnedRewardsFragment.newInstance();
                earnedFragment.setRewardsListener(listener);
                return earnedFragment;
            }
            default:
                throw new IllegalStateException("Unrecognized Rewards Position: " + position);
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        RewardPage page = RewardPage.fromInt(position);

        // Assumes fromInt never returns null for positions within getCount.
        String title = titles[page.position];
        if (page == RewardPage.EARNED && summary != null) {
            int earnedCount = summary.getEarnedCount();
            // The count is appended only when positive. For example, 3 earned rewards show the
            // EARNED title followed by "(3)".
            if (earnedCount > 0) {
                // Locale.US keeps the digits ASCII whatever the device locale is.
                return String.format(Locale.US, "%s (%d)", title, summary.getEarnedCount());
            }
        }

        return title;
    }

    /**
     * Fragment creation hook is overridden here so we can cache the fragments that are currently
     * active in our adapter, allowing for fragment-to-fragment communication on refresh.
     *
     * @param container the container view
     * @param position the position index
     * @return the fragment that was created at that position
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The super call can return a restored fragment rather than calling getItem. Caching it
        // here also covers fragments rebuilt after process recreation.
        BaseRewardsFragment fragment = (BaseRewardsFragment) super.instantiateItem(container, position);
        fragment.setRewardsListener(listener);
        fragments[position] = fragment;
        return fragment;
    }

    // endregion
}
