/*
 * Hosts the rewards section and chooses its content by login state. Signed-in users get a visible
 * tab layout and a RewardsListFragment built from the launch intent. Others get
 * UnauthRewardsFragment, with tabs hidden and scrolling turned off. getTabLayout and
 * setTabLayoutVisibility expose the tab bar to code outside this class.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.selrinex.mobile.navigation.NavigationDestination;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;
import com.selrinex.mobile.selrinex.databinding.RewardsActivityBinding;

public class RewardsActivity extends SelrinexBaseActivity {

  private RewardsActivityBinding binding;

  @NonNull
  public TabLayout getTabLayout() {
    return binding.tabLayout;
  }

  public void setTabLayoutVisibility(int visibility) {
    binding.tabLayout.setVisibility(visibility);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Runs after the default back handling, so the closing animation is a fade in with a fast
    // slide down.
    overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_down_fast);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Passes null instead of the saved state, so nothing from a previous instance is restored here
    // and the transaction below always installs a fresh fragment.
    super.onCreate(null);

    binding = RewardsActivityBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    getNavigationHelper().setupNavigation(NavigationDestination.REWARDS.getIntentCode());

    FragmentManager manager = getSupportFragmentManager();

    FragmentTransaction transaction = manager.beginTransaction();

    if (userManager.isLoggedIn()) {
      setTabLayoutVisibility(View.VISIBLE);
      transaction.replace(R.id.rewards_content, RewardsListFragment.newInstance(getIntent()));
    } else {
      // For signed-out users, the content loses its scrolling behavior and the toolbar stops
      // scrolling, so the tab-less layout stays fixed.
      CoordinatorLayout.LayoutParams contentParams = (CoordinatorLayout.LayoutParams) binding.contentContainer.getLayoutParams();
      contentParams.setBehavior(null);
      AppBarLayout.LayoutParams toolbarParams = (AppBarLayout.LayoutParams) binding.toolbar.getLayoutParams();
      toolbarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
      setTabLayoutVisibility(View.GONE);
      transaction.replace(R.id.rewards_content, UnauthRewardsFragment.newInstance());
    }

    // One commit applies whichever replace was chosen.
    transaction.commit();
  }
}
