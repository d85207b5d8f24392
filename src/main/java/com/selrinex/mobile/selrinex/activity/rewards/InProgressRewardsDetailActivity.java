/*
 * Shows the detail screen for one in-progress reward that arrives in the launching intent. init
 * builds a RewardViewModel from that reward and its last-updated date, then binds it to the layout
 * with this activity as the listener. When init finds no in-progress extra, nothing is built, and
 * the id and name getters fall back to 0 and an empty string. onAction opens the reward's receipt.
 * Dismissal adds an analytics event after the base handling, and back and home navigation finish
 * through the shared element transition.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createAction;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createExtra;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createPage;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createSection;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createState;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.DigitalReceiptsIntents;
import com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel;
import com.selrinex.mobile.selrinex.databinding.RewardsBinding2;

import java.util.Date;

public class InProgressRewardsDetailActivity extends RewardDetailBaseActivity {

    private RewardsBinding2 binding;
    private RewardViewModel viewModel;

    @Override
    protected long getRewardId() {
        // Returns 0 while viewModel is null, which stays the case when init found no in-progress
        // extra in the intent.
        return viewModel != null ? viewModel.getOfferId() : 0;
    }

    @NonNull
    @Override
    protected String getRewardTitle() {
        return viewModel != null ? viewModel.getTitle() : "";
    }

    @Override
    public void onDismissed() {
        super.onDismissed();

        // Tracking for navigating to see related coupons
        analyticsEngine.trackEventWithItems(
                createAction("event: mperks: rewards: in progress: personalized: detail view: see related coupons"),
                createPage("mperks: rewards: in progress: personalized: detail view"),
                createSection("mperks"),
                createExtra("rewardid", String.valueOf(getRewardId())));
    }

    @Override
    public void onAction() {
        // Needs viewModel from init; builds a digital receipt intent from the reward's receipt id
        // and starts it.
        startActivity(DigitalReceiptsIntents.createReceiptDetailIntent(this, viewModel.getTransactionDate()));
    }

    @Override
    protected void init() {
        // Without this extra, no content view, view model, listeners or state tracking are set up.
        if (getIntent().hasExtra("com.selrinex.intent.extra.REWARD_IN_PROGRESS")) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_reward_detail_inprogress);
            // A missing last-updated extra casts to null, and that null goes into the view model
            // as it is.
            viewModel = new RewardViewModel((InProgressReward) getIntent().getParcelableExtra("com.selrinex.intent.extra.REWARD_IN_PROGRESS"), (Date) getIntent().getSerializableExtra("com.selrinex.intent.extra.REWARD_LAST_UPDATED"));
            binding.setViewModel(viewModel);
            binding.setListeners(this);

            analyticsEngine.trackEventWithItems(
                    createState("mperks: rewards: in progress: personalized: detail view"),
                    createSection("mperks"),
                    createExtra("siteparentcategory", "mperks rewards"),
                    createExtra("hier1", "mperks: rewards: in progress: personalized: detail view")
            );
        }
    }

    @Override
    public void onBackPressed() {
        // for shared element transitions
        supportFinishAfterTransition();

        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // for shared element transitions
        if (item.getItemId() == android.R.id.home) {
            // Returning true consumes the home press here, so the superclass handler never sees
            // it.
            supportFinishAfterTransition();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
