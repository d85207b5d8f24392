/*
 * Shows the rewards help screen and acts as its own RewardsActionsHandler. The layout calls back
 * into it for external help, the pharmacy and credit card help screens, and receipt entry. Receipt
 * entry is launched through an activity-result launcher, and an OK result from it closes this help
 * screen too. A help view model built from the stored help preferences supplies the instruction
 * content.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createAction;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createExtra;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createPage;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createSection;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createState;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.DigitalReceiptsIntents;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.help.AutoStartInstruction;
import com.selrinex.mobile.selrinex.databinding.RewardsHelpBinding;

/**
 * Rewards help screen (how rewards work).
 */
public class RewardsHelpActivity extends SelrinexBaseActivity implements RewardsActionsHandler {
  private RewardsHelpBinding binding;

  private ActivityResultLauncher<Intent> resultLauncher;
  {
    RewardsHelpActivity activity = this;
    resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) ->
        activity.handleHelpResult(result));
  }

  private void handleHelpResult(@NonNull ActivityResult result) {
    // Only RESULT_OK closes this screen; a cancelled receipt entry leaves the user on help.
    if(result.getResultCode() == Activity.RESULT_OK) {
      finish();
    }
  }

  @Override
  public void openExternalHelp() {
    selrinexIntent.openUrl(this, getString(R.string.external_help_rewards));
  }

  @Override
  public void openHelpPage() {
    startActivity(RewardsIntents.createPharmacyHelpIntent(this));
    // Both in-app help screens open with the same slide-in-from-right transition.
    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
  }

  @Override
  public void onEnterReceipt() {
    analyticsEngine.track(createAction("event: mperks: rewards: enter receipt"), createPage("mperks: rewards: help: enter receipt"), createSection("mperks"));
    // The tap is tracked first, then receipt entry opens through the launcher so that its result
    // reaches handleHelpResult.
    resultLauncher.launch(DigitalReceiptsIntents.createIntent(this));
  }

  @Override
  public void openRewardsFaq() {
    startActivity(RewardsIntents.createCreditCardHelpIntent(this));
    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_rewards_help);
    // The activity itself is bound as the layout's rewards handler, so layout clicks call the
    // methods above.
    binding.setRewardsViewModel(this);

    // Built from the stored help preferences each time the screen is created.
    AutoStartInstruction helpViewModel = new AutoStartInstruction(appPrefManager.getHelpPreferences());
    binding.setHelpViewModel(helpViewModel);

    getNavigationHelper().setTitle(R.string.help);

    analyticsEngine.track(createState("mperks: rewards: how rewards work"), createSection("mperks"), createExtra("siteparentcategory", "mperks rewards help"),
            createExtra("hier1", "mperks: rewards: help"));
  }

}
