/*
 * Hosts the rewards pages in a view pager whose tabs belong to the parent RewardsActivity, and
 * uses the launch intent to decide which page to show or which detail screen to open. newInstance
 * stores the intent in the arguments and onCreate reads it back. onCreateView builds the binding
 * and adapter before handleLaunchIntent runs, because that method touches the pager. For
 * choose-tab and program-detail launches the content stays hidden until the pages report through
 * onPageUpdated, which clears the pending flag, shows the content and selects a page or starts a
 * detail screen. A walkthrough appears on a refresh request while its tutorial is unseen.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsFragment;
import com.selrinex.mobile.selrinex.activity.rewards.fragment.InProgressRewardsFragment;
import com.selrinex.mobile.selrinex.activity.rewards.fragment.RewardsPagerAdapter;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardPageListener;
import com.selrinex.mobile.selrinex.activity.rewards.model.MccProgram;
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyProgram;
import com.selrinex.mobile.selrinex.activity.rewards.model.RewardPage;
import com.selrinex.mobile.selrinex.activity.rewards.model.RewardProgram;
import com.selrinex.mobile.selrinex.databinding.FragmentRewardsAuthenticatedBinding;
import com.selrinex.mobile.selrinex.managers.WalkThroughBuilder;
import com.selrinex.mobile.models.TutorialEnum;
import com.selrinex.mobile.models.WalkThroughType;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.serverapi.response.rewards.Summary;
import com.selrinex.mobile.widget.WalkThroughDialogs;

import javax.inject.Inject;

/**
 * Shows the rewards pages in a view pager tied to the tabs of the rewards activity.
 */
public class RewardsListFragment extends GeneratedComponentFragment
    implements WalkThroughDialogs.WalkThroughListener, RewardPageListener {

  // The pager adapter.
  public RewardsPagerAdapter pagerAdapter;

  // The fragment binding.
  @Nullable
  private FragmentRewardsAuthenticatedBinding binding;

  /**
   * Set for a choose-tab launch and cleared once the in-progress page reports; that report picks
   * the starting tab.
   */
  private boolean shouldChooseTab;

  /**
   * Set for an MCC program detail launch and cleared only by startActivityForPage. While it is
   * set, page updates that carry a program may start an MCC detail screen.
   */
  private boolean mccProgramDetail;

  /**
   * Set when the pharmacy program was requested and the pharmacy screen was started. Cleared by
   * the first non-earned page update that carries a pharmacy program.
   */
  private boolean pharmacyProgramDetail;

  /**
   * Holds the result of the last walkthrough show() call. It is reset in onCreate and when a
   * walkthrough completes, and hasRewards returns it.
   */
  private boolean walkThroughShowing;

  /**
   * The intent given to newInstance, read back from the arguments in onCreate; isPageEnabled also
   * consults it.
   */
  private Intent launchIntent;

  /**
   * Injected; supplies the auto-start setting and the tutorial-seen flags.
   */
  @Inject
  AppPrefManager appPrefManager;

  /**
   * Initializes the fragment based on extras in the launch intent.
   * If the launch intent has an extra "com.selrinex.intent.extra.SHOULD_CHOOSE_TAB", then we will
   * hide the content until the fragment loads and selects the correct tab.
   * If the launch intent has an extra "com.selrinex.intent.extra.REWARDS_PAGE", then we will
   * navigate to that page in the viewpager.
   * If the launch intent has an extra "com.selrinex.intent.extra.EXTRA_REWARDS_PROGRAM_DETAIL"
   * for the pharmacy program, then we will hide the content and open the pharmacy rewards.
   *
   * @param launchIntent The launch intent
   */
  private void handleLaunchIntent(Intent launchIntent) {
    // The branches are exclusive. A choose-tab extra wins over an MCC-detail extra, and the page
    // and program-detail extras are honoured only when neither is present.
    if (launchIntent.hasExtra(RewardsIntents.EXTRA_SHOULD_CHOOSE_TAB)) {
      shouldChooseTab = true;
      // The pager and tabs are hidden behind the loading text until onPageUpdated shows them.
      setContentVisible(false);
    } else if (launchIntent.hasExtra(RewardsIntents.EXTRA_MCC_PROGRAM_DETAIL)) {
      mccProgramDetail = true;
      setContentVisible(false);
    } else {
      if (launchIntent.hasExtra(RewardsIntents.EXTRA_REWARDS_PAGE)) {
        // The requested tab is selected right away; the binding exists because this runs from
        // onCreateView.
        onPageSelected2((RewardPage) launchIntent.getSerializableExtra(RewardsIntents.EXTRA_REWARDS_PAGE));
      }
      // Checked independently of the page extra, so both can apply. Any program other than
      // PHARMACY is ignored here.
      if (launchIntent.hasExtra(RewardsIntents.EXTRA_REWARDS_PROGRAM_DETAIL)) {
        // open the pharmacy rewards when the pharmacy program was requested
        RewardProgram program = (RewardProgram) launchIntent.getSerializableExtra(RewardsIntents.EXTRA_REWARDS_PROGRAM_DETAIL);
        if (program == RewardProgram.PHARMACY) {
          pharmacyProgramDetail = true;
          setContentVisible(false);
          // Content stays hidden while the pharmacy screen opens; onPageUpdated shows it again
          // once a page reports a pharmacy program.
          startActivity(RewardsIntents.createPharmacyRewardsIntent(requireContext()));
        }
      }
    }
  }

  /**
   * Returns the binding unchecked. It is null before onCreateView and after onDestroyView, so
   * callers must run only between those two points.
   */
  @NonNull
  private FragmentRewardsAuthenticatedBinding getBinding() {
    return binding;
  }

  /**
   * Allow launching the fragment as if the launch intent were used.
   *
   * @param launchIntent The "launch intent"
   */
  @NonNull
  public static RewardsListFragment newInstance(@NonNull Intent launchIntent) {
    // The intent is kept in the arguments so it is restored with the fragment and can be read back
    // in onCreate.
    Bundle args = new Bundle();
    args.putParcelable("launch_intent_extra", launchIntent);
    final RewardsListFragment fragment = new RewardsListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Assumes the host is a RewardsActivity; the cast throws if it is not.
   */
  private RewardsActivity getRewardsActivity() {
    return (RewardsActivity) requireActivity();
  }

  private void openHelp() {
    startActivity(RewardsIntents.createRewardsHelpIntent(requireContext()));
  }

  @Override
  public void onPageSelected2(@NonNull RewardPage page) {
    // The page's position is used directly as the pager index.
    getBinding().swipeViewPager.setCurrentItem(page.position);
  }

  @Override
  public void onPageRefreshed(@NonNull RewardPage page) {
      pagerAdapter.markPageNeedsRefresh(page);
  }

  @Override
  public void onWalkThroughComplete(
      @NonNull final WalkThroughType walkThroughType,
      final boolean showOnlyOnce,
      final boolean cancelled) {
    // When any walkthrough ends, the fragment at the in-progress position is asked to show expired
    // rewards if needed. The cast assumes the adapter holds an InProgressRewardsFragment there.
    walkThroughShowing = false;
    InProgressRewardsFragment inProgressFragment =
        (InProgressRewardsFragment) pagerAdapter.getFragment(RewardPage.IN_PROGRESS.position);
    inProgressFragment.showExpiredRewardsIfNeeded();
  }

  @Override
  public boolean isPageEnabled(@NonNull RewardPage page) {
    // A page is enabled only when the launch intent named a page and it is this one. With no page
    // extra, every page reports disabled.
    return launchIntent.hasExtra(RewardsIntents.EXTRA_REWARDS_PAGE) && page == launchIntent
        .getSerializableExtra(RewardsIntents.EXTRA_REWARDS_PAGE);
  }

  @Override
  public void onRefreshRequested() {
    // Users with auto-start enabled get the auto-start walkthrough and others get the manual one.
    // Each shows only while its own tutorial is unseen and is marked seen right after, so toggling
    // the setting can show the other one once.
    if (appPrefManager.isAutoStartEnabled() && !appPrefManager.isTutorialSeen(TutorialEnum.REWARDS_AUTO_START.getValue())) {
      //auto start flow walkthrough
      walkThroughShowing = new WalkThroughBuilder.Builder(requireActivity(), WalkThroughType.REWARDS_AUTO_START).setListener(this).build().show();
      // Marked seen as soon as the dialog is shown, whether or not the user finishes it.
      appPrefManager.setTutorialSeen(TutorialEnum.REWARDS_AUTO_START.getValue(), true);
    } else if (!appPrefManager.isAutoStartEnabled() && !appPrefManager.isTutorialSeen(TutorialEnum.REWARDS.getValue())) {
      //manual flow walkthrough
      walkThroughShowing = new WalkThroughBuilder.Builder(requireActivity(), WalkThroughType.REWARDS).setListener(this).build().show();
      appPrefManager.setTutorialSeen(TutorialEnum.REWARDS.getValue(), true);
    }
  }

  /**
   * Selects the page behind the detail screen, ends the MCC-detail wait and reveals the content,
   * all before the activity starts, so the list is ready underneath it.
   */
  public void startActivityForPage(
      @NonNull Intent intent,
      @NonNull RewardPage rewardPage) {
    onPageSelected2(rewardPage);
    mccProgramDetail = false;
    setContentVisible(true);

    startActivity(intent);
  }

  /**
   * Toggles the pager and the activity's tab bar together, using INVISIBLE so both keep their
   * layout space. The progress view gets the loading string with the inverse flag.
   */
  public void setContentVisible(boolean visible) {
    getBinding().swipeViewPager.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    getRewardsActivity().setTabLayoutVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    getBinding().progressView.showTextOrHide(R.string.rewards_loading, !visible, true);
  }

  @Override
  public void onSummaryLoaded(@NonNull Summary summary) {
    // pass the summary on to the pager adapter
    final RewardsPagerAdapter adapter = (RewardsPagerAdapter) getBinding().swipeViewPager.getAdapter();
    // Reads the adapter from the pager rather than from the field; both are the object set in
    // onCreateView.
    adapter.setSummary(summary);
  }

  @Override
  public boolean hasRewards() {
    return walkThroughShowing;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Required for the help menu from onCreateOptionsMenu to appear.
    setHasOptionsMenu(true);

    walkThroughShowing = false;

    // Needs the arguments set by newInstance; without them getArguments() returns null and this
    // line throws.
    launchIntent = getArguments().getParcelable("launch_intent_extra");
  }

  /**
   * Inflate the options menu
   *
   * @param menu     The menu
   * @param inflater The menu inflater.
   */
  @Override
  public void onCreateOptionsMenu(@NonNull final Menu menu,
      @NonNull final MenuInflater inflater) {
    inflater.inflate(R.menu.rewards, menu);
  }

  /**
   * Inflate the layout.
   */
  @Override
  @Nullable
  public View onCreateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup container,
      @Nullable final Bundle savedInstanceState) {
    // The binding is released in onDestroyView, so it is rebuilt each time the view is recreated.
    binding = FragmentRewardsAuthenticatedBinding.inflate(inflater, container, false);
    // Create the adapter that will return a fragment for each rewards page.
    pagerAdapter = new RewardsPagerAdapter(requireContext(), getChildFragmentManager(), this);
    // Keeps two pages on each side of the current one alive, so neighbouring reward pages are not
    // recreated on a swipe.
    getBinding().swipeViewPager.setOffscreenPageLimit(2);
    // Set up the ViewPager with the sections adapter.
    getBinding().swipeViewPager.setAdapter(pagerAdapter);

    // The tabs live in the host activity; linking them here makes their titles and selection
    // follow the pager.
    getRewardsActivity().getTabLayout().setupWithViewPager(getBinding().swipeViewPager);

    getBinding().swipeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // getFragment can return null, and tracking is then skipped for that page.
        final BaseRewardsFragment fragment = pagerAdapter.getFragment(position);
          if (fragment != null) {
              fragment.trackScreenView();
          }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    // Runs last, after the adapter is set, because it may select a page or hide the content
    // through the binding.
    handleLaunchIntent(launchIntent);
    return getBinding().getRoot();
  }

  @Override
  public void onDestroyView() {
    // Cleared before the superclass call so no destroyed views are held; getBinding must not be
    // used after this.
    binding = null;
    super.onDestroyView();
  }

  /**
   * Handles an item being selected from the menu.
   *
   * @param item The item selected
   * @return Whether the item was handled.
   */
  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    // Only the help action is handled; any other item goes to the superclass.
    switch (item.getItemId()) {
      case R.id.help_menu_action:
        openHelp();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Called as pages load. At most one pending launch mode is handled per call, checked in this
   * order: choose-tab, pharmacy detail, then MCC detail.
   */
  @Override
  public void onPageUpdated(@NonNull final RewardPage rewardPage,
      final boolean hasPage,
      final int numPages,
      @Nullable final MccProgram mccProgram,
      @Nullable final PharmacyProgram pharmacyProgram) {
    if (shouldChooseTab) {
      // Only the in-progress page decides the tab. For example, hasPage true with numPages 3
      // selects IN_PROGRESS, while numPages 0 or hasPage false falls back to AVAILABLE.
      if (RewardPage.IN_PROGRESS == rewardPage) {
        shouldChooseTab = false;
        setContentVisible(true);
        onPageSelected2(hasPage
            && numPages > 0 ? RewardPage.IN_PROGRESS : RewardPage.AVAILABLE);
      }
    } else if (pharmacyProgramDetail
        && rewardPage != RewardPage.EARNED && pharmacyProgram != null) {
        // The first page other than EARNED that reports a pharmacy program becomes the selected
        // tab.
        onPageSelected2(rewardPage);
      setContentVisible(true);
      pharmacyProgramDetail = false;
    } else if (mccProgramDetail
        && rewardPage != RewardPage.EARNED
        && mccProgram != null) {
      // Opted out within 48 hours opens the purgatory detail, and ENROLLED opens the in-progress
      // detail, both on the in-progress tab. Otherwise only an AVAILABLE update opens the sign-up
      // details; any other page leaves the flag set for a later update.
      if (mccProgram.getEnrollmentStatus().equals(MccProgram.EnrollmentStatus.OPTED_OUT_WITHIN_48_HOURS)) {
        startActivityForPage(RewardsIntents.createPurgatoryMccDetailIntent(requireContext(), mccProgram),
            RewardPage.IN_PROGRESS
        );
      } else if (mccProgram.getEnrollmentStatus().equals(MccProgram.EnrollmentStatus.ENROLLED)) {
        startActivityForPage(RewardsIntents.createInProgressMccDetailIntent(requireContext(), mccProgram), RewardPage.IN_PROGRESS);
      } else if (rewardPage == RewardPage.AVAILABLE) {
        startActivityForPage(RewardsIntents.createAvailableMccDetailsIntent(requireActivity()),
            RewardPage.AVAILABLE
        );
      }
    }
  }
}
