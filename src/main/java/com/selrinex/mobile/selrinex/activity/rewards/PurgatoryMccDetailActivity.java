/*
 * Shows a credit card program's detail in the opt-out pending state named by its tracked page.
 * onCreate binds the layout with this activity as ExpiryCreditsListener. When the intent carries
 * an MCC program, it also binds an InProgressMccViewModel built from that program. onFailure opens
 * the credit card account flow, and onSuccess does nothing.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createExtra;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createSection;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createState;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.ExpiryCreditsListener;
import com.selrinex.mobile.selrinex.activity.rewards.model.MccProgram;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.InProgressMccViewModel;
import com.selrinex.mobile.selrinex.databinding.MccRewardsBinding;

public class PurgatoryMccDetailActivity extends SelrinexBaseActivity implements ExpiryCreditsListener {
  private MccRewardsBinding binding;

  @Override
  public void onBackPressed() {
    supportFinishAfterTransition();
    super.onBackPressed();
  }

  @Override
  public void onFailure() {
    // Opens the credit card account flow through selrinexIntent.
    selrinexIntent.openCreditCardAccount(this);
  }

  /**
   * This screen takes no action on success.
   */
  @Override
  public void onSuccess() {
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_mcc_detail_purgatory);
    binding.setMccListener(this);

    // Without the program extra, no view model is bound and the layout is left without one.
    if (getIntent().hasExtra("com.selrinex.intent.extra.EXTRA_MCC_PROGRAM")) {
      MccProgram mccProgram = getIntent().getParcelableExtra("com.selrinex.intent.extra.EXTRA_MCC_PROGRAM");

      InProgressMccViewModel mccViewModel = new InProgressMccViewModel(mccProgram);
      binding.setMccViewModel(mccViewModel);
    }

    // The title comes from a fixed string resource, not from the program.
    getNavigationHelper().setTitle(R.string.selrinex_credit_card_title);

    analyticsEngine.track(createState("mperks: rewards: mcard: detail view: opt out pending"),
        createSection("mperks"),
        createExtra("siteparentcategory", "mperks rewards"),
        createExtra("hier1", "mperks: rewards: mcard: detail view: opt out pending"));
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    // The up button closes the screen with the exit transition, like back; other items go to the
    // superclass.
    if (item.getItemId() == android.R.id.home) {
      supportFinishAfterTransition();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }
}
