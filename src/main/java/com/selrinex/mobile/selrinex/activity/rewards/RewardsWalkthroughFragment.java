/*
 * A rewards walkthrough dialog that picks auto-start or manual content by its type and links its
 * tabs to the pager. It labels each indicator tab with a localized title and position, and reports
 * a tracking state per page. The first page is tracked once the view is created. Later pages are
 * tracked from onTabSelected, which also swaps the next and done buttons on the last tab.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.view.shopping.WalkthroughPagerAdapter;
import com.selrinex.mobile.selrinex.repositories.shopping.WalkthroughContent;
import com.selrinex.mobile.models.WalkThroughType;
import com.selrinex.mobile.widget.WalkThroughDialogs;

import timber.log.Timber;

public class RewardsWalkthroughFragment extends WalkThroughDialogs {

  /**
   * Taken from the auto-start content list; its size decides which tab index counts as the last
   * one.
   */
  private final int pageCount = WalkthroughContent.getAutoStartWalkthroughs().size();

  private void trackWalkThroughPage(int position) {
    // trackingDisabled comes from the base dialog; when it is set, no page is reported.
    if (trackingDisabled) {
      return;
    }
    // The default state; any position beyond 2, such as 5, reports this welcome state.
    String state = "mperks: rewards: walkthrough: "
        + "welcome to rewards";
    switch (position) {
      case 0:
        state = "mperks: rewards: walkthrough: welcome to rewards";
        break;
      case 1:
        // Only page 1 differs by type: auto-start reports how to start, while any other type
        // reports choosing a reward.
        if (getWalkThroughType() == WalkThroughType.REWARDS_AUTO_START) {
          state = "mperks: rewards: walkthrough: How to start";
        } else {
          state = "mperks: rewards: walkthrough: choose reward";
        }
        break;
      case 2:
        state = "mperks: rewards: walkthrough: redeem your reward";
        break;
      default:
        break;
    }
    // The same state string is sent both as the state and as the hier1 extra.
    tracker.track(
        TrackingFactory.createState(state),
        TrackingFactory.createSection("mperks"),
        TrackingFactory.createExtra("siteparentcategory", "mperks rewards walkthrough"),
        TrackingFactory.createExtra("hier1", state)
    );
  }

  @NonNull
  public static RewardsWalkthroughFragment newInstance(@NonNull WalkThroughType walkThroughType,
      boolean showTimer,
      boolean skippableWalkThrough,
      boolean showOnlyOnce,
      boolean shouldTrack) {
    // The flags travel as fragment arguments built by the base class helper, not as fields on the
    // instance.
    final RewardsWalkthroughFragment dialog = new RewardsWalkthroughFragment();
    dialog.setArguments(WalkThroughDialogs.createArguments(walkThroughType, showTimer, skippableWalkThrough,
        showOnlyOnce, shouldTrack));
    return dialog;
  }

  @Override
  public void onVisible() {
    trackScreenView();
  }

  @Override
  public void onTabSelected(@NonNull TabLayout.Tab tab) {
    super.onTabSelected(tab);
    // With pageCount 3, for example, tab 2 shows the done button and hides next, while tabs 0 and
    // 1 show next.
    getBinding().doneButton.setVisibility(tab.getPosition() == (pageCount - 1) ? View.VISIBLE : View.INVISIBLE);
    getBinding().nextButton.setVisibility(tab.getPosition() == (pageCount - 1) ? View.INVISIBLE : View.VISIBLE);
    trackWalkThroughPage(tab.getPosition());
  }

  @Override
  protected void setupPagerAdapter() {
    // The auto-start type gets the auto-start content; every other type, not only REWARDS, gets
    // the manual content.
    if (getWalkThroughType() == WalkThroughType.REWARDS_AUTO_START) {
      pagerAdapter = new WalkthroughPagerAdapter(
        getChildFragmentManager(), WalkthroughContent.getAutoStartWalkthroughs());
    } else {
      pagerAdapter = new WalkthroughPagerAdapter(
        getChildFragmentManager(), WalkthroughContent.getManualWalkthroughs());
    }

    getBinding().viewPager.setAdapter(pagerAdapter);
    // Linking makes the tab indicator follow the pager's pages and selection.
    getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    final View view = super.onCreateView(inflater, container, savedInstanceState);
    // Page 0 is tracked here once the base view exists; later pages are tracked from
    // onTabSelected.
    trackWalkThroughPage(0);

    if (view != null) {
      // The indicator is looked up by id; if it is absent, the tab labels are skipped.
      TabLayout tabLayout = view.findViewById(R.id.tutorial_page_indicator);
      if (tabLayout != null) {
        // Each tab gets a localized description of its title with a one-based position and the tab
        // count. For example, the second of three tabs gets 2 and 3. Tabs past index 2 get a null
        // name.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
          TabLayout.Tab tab = tabLayout.getTabAt(i);
          if (tab == null) {
            // A missing tab is logged and skipped instead of failing the loop.
            Timber.e("Reward walkthrough at tab " + i + " is null");
            continue;
          }
          String name = null;
          switch (i) {
            case 0:
              name = I18nBindingAdapters.getLocalizedString(inflater.getContext(),
                  FormattedString.format(R.string.walkthrough_tab_description, getString(R.string.rewards_welcome_walkthrough_title), i + 1,
                  tabLayout.getTabCount()));
              break;
            case 1:
              name = I18nBindingAdapters.getLocalizedString(inflater.getContext(),
                  FormattedString.format(R.string.walkthrough_tab_description, getString(R.string.rewards_walkthrough_auto_start_title), i + 1,
                  tabLayout.getTabCount()));
              break;
            case 2:
              name = I18nBindingAdapters.getLocalizedString(inflater.getContext(),
                  FormattedString.format(R.string.walkthrough_tab_description, getString(R.string.rewards_walkthrough_auto_clip), i + 1,
                  tabLayout.getTabCount()));
              break;
            default:
              break;
          }
          tab.setText(name);
        }
      }
    }
    return view;
  }
}
