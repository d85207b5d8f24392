/*
 * Shows one pharmacy reward and lets the user clip it through a confirm dialog and a server call.
 * onCreate loads the reward from the intent, or from saved state after recreation, and binds a
 * view model with this activity as listener. A tap sets clipInProgress and shows
 * PharmacyAlertDialog. Cancel (onEmpty) clears the flag. Confirm starts StartEarningRewardCall:
 * its success marks the reward clipped and sets result 3501, while its error shows an alert. While
 * clipInProgress is true, pausing ends the screen with result 3502.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createAction;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createExtra;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createPage;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createSection;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createState;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.dialogs.PharmacyAlertDialog;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.PharmacyRewardListener;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.PharmacyViewModelListener;
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyReward;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyRewardViewModel;
import com.selrinex.mobile.selrinex.databinding.PharmacyRewardsBinding;
import com.selrinex.mobile.serverapi.response.coupons.ClipUnclipCouponResponse;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.rxjava.observables.reward.StartEarningRewardCall;
import com.selrinex.mobile.utils.ToastUtils;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Detail screen for an in-progress pharmacy reward.
 */
public class PharmacyRewardsDetailActivity extends PharmacyRewardsDetailActivityBase implements PharmacyRewardListener,
    PharmacyViewModelListener {

  private PharmacyRewardsBinding binding;

  /**
   * Holds the clip request so that onDestroy can drop it.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Package-private and never assigned in this class; this field and storeSession must both be set
   * before onPharmacyRewardClicked runs.
   */
  StartEarningRewardCall startEarningRewardCall;

  StoreService2 storeSession;

  private PharmacyAlertDialog clipRewardDialog;

  private PharmacyReward reward;

  /**
   * True from the first tap until the dialog is cancelled or the request finishes; it blocks
   * repeat taps and drives onPause.
   */
  private boolean clipInProgress;

  /**
   * Returns the current reward to the calling screen as the activity result.
   */
  private void returnRewardResult() {
    // The caller receives result code 3501 with the reward under the RX_REWARD extra;
    // onClipSuccess and the recreation path in onCreate both set it.
    Intent intent = new Intent();
    intent.putExtra("com.selrinex.intent.extra.RX_REWARD", reward);

    setResult(3501, intent);
  }

  private void showClipRewardDialog(PharmacyRewardViewModel vm) {
    // Reuses a dialog that the fragment manager still holds under this tag instead of creating a
    // second one.
    clipRewardDialog = (PharmacyAlertDialog) getSupportFragmentManager().findFragmentByTag("clipRewardFragmentTag");

    if (clipRewardDialog == null) {
      clipRewardDialog = PharmacyAlertDialog.newInstance(vm.getReward());
    }

    clipRewardDialog.show(getSupportFragmentManager(), "clipRewardFragmentTag");
  }

  private void markRewardClipped() {
    this.reward.setClippableType(PharmacyReward.ClippableType.ALREADY_CLIPPED);

    // A new view model is built from the updated reward so that the layout is bound to its
    // ALREADY_CLIPPED state.
    PharmacyRewardViewModel pharmacyViewModel = new PharmacyRewardViewModel(this.reward);
    binding.setPharmacyViewModel(pharmacyViewModel);
  }

  public void onClipError(@NonNull final Throwable e) {
    binding.progressView.setLoadingState(false, true);

    // Assumes every error from the clip call is a RetrofitException, so any other Throwable fails
    // this cast. Network failures get the general network message, and all others get the
    // exception's own message.
    RetrofitException exception = (RetrofitException) e;
    if (exception.getExceptionKind() == RetrofitException.ExceptionKind.NETWORK) {
      new AlertDialogBuilder(this, getApplicationContext().getString(R.string.error_message_network_general)).show();
    } else {
      new AlertDialogBuilder(this, exception.getMessage(this)).show();
    }

    // Clearing the flag lets the user tap the reward to try again.
    clipInProgress = false;
  }

  /**
   * Handles a successful clip of the reward.
   */
  public void onClipSuccess(@NonNull final ClipUnclipCouponResponse response) {
    // The result is set before the view changes, so leaving right after success still reports the
    // reward.
    returnRewardResult();
    clipInProgress = false;

    binding.progressView.setLoadingState(false, true);

    markRewardClipped();

    ToastUtils.showShort(this, getString(R.string.reward_clipped));
  }

  /**
   * Handles cancel from the dialog: it logs the cancel with the reward id, closes the dialog and
   * clears the flag so that a later tap can reopen it.
   */
  @Override
  public void onEmpty() {
    analyticsEngine.track(createAction("event: mperks: rewards: in progress: pharmacy: detail view: clip cancel"), createPage(
        "mperks: rewards: in progress: pharmacy: detail view"), createSection("mperks"),
        createExtra("rewardid", String.valueOf(reward.getSelrinexOfferId())));

    clipRewardDialog.dismiss();

    clipInProgress = false;
  }

  /**
   * User tapped on the reward (attempt to clip).
   */
  @Override
  public void onPharmacyRewardSelected(@NonNull PharmacyRewardViewModel vm) {
    // A tap while the dialog is open or a request is running is ignored.
    if (!clipInProgress) {
      clipInProgress = true;

      showClipRewardDialog(vm);

      analyticsEngine.track(createAction("event: mperks: rewards: in progress: pharmacy: detail view: clip credit"),
          createPage("mperks: rewards: in progress: pharmacy: detail view"), createSection("mperks"),
          createExtra("rewardid", String.valueOf(vm.getReward().getSelrinexOfferId())));

      analyticsEngine.track(createState("mperks: rewards: in progress: pharmacy: detail view: clip confirm page"),
          createSection("mperks"),
          createExtra("siteparentcategory", "mperks rewards"),
          createExtra("hier1", "mperks: rewards: in progress: pharmacy: detail view: clip confirm page"));
    }
  }

  /**
   * User confirmed the clip action.
   */
  @Override
  public void onPharmacyRewardClicked(@NonNull PharmacyReward pharmacyReward) {
    // The dialog closes before the request starts, but clipInProgress stays true until
    // onClipSuccess or onClipError.
    clipRewardDialog.dismiss();

    // The call runs on the io scheduler and delivers on the main thread, because both callbacks
    // touch the binding and show UI.
    Disposable clipDisposable = startEarningRewardCall.getObservable(pharmacyReward.getSelrinexOfferId(), storeSession.getStoreCount())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onClipSuccess, this::onClipError);
    disposables.add(clipDisposable);

    // Both callbacks clear this progress with setLoadingState(false, true).
    binding.progressView.showTextOrHide(R.string.clipping_reward_progress, true, true);

    analyticsEngine.track(createAction("event: mperks: rewards: in progress: pharmacy: detail view: clip confirm"),
        createPage("mperks: rewards: in progress: pharmacy: detail view"), createSection("mperks"),
        createExtra("rewardid", String.valueOf(pharmacyReward.getSelrinexOfferId())));
  }

  @Override
  public void onBackPressed() {
    supportFinishAfterTransition();
    super.onBackPressed();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    PharmacyRewardViewModel pharmacyViewModel;
    // First launch reads the reward from the intent.
    if (savedInstanceState == null) {
      reward = getIntent().getParcelableExtra("com.selrinex.intent.extra.RX_REWARD");
      pharmacyViewModel = new PharmacyRewardViewModel(reward);
    } else {
      //rotation
      reward = savedInstanceState.getParcelable("rewardTag");
      pharmacyViewModel = new PharmacyRewardViewModel(reward);

      // After recreation the saved copy is used. If a clip changed its clippable type compared
      // with the intent's copy, the result is set again on this new instance.
      PharmacyReward oldReward = getIntent().getParcelableExtra("com.selrinex.intent.extra.RX_REWARD");
      if (oldReward.getClippableType() != reward.getClippableType()) {
        returnRewardResult();
      }
    }

    binding = DataBindingUtil.setContentView(this, R.layout.activity_pharmacy_reward_detail);
    binding.setPharmacyViewModel(pharmacyViewModel);
    binding.setPharmacyListener(this);

    getNavigationHelper().setTitle(pharmacyViewModel.getTitle(), false);

    analyticsEngine.track(createState("mperks: rewards: in progress: pharmacy: detail view"), createSection("mperks"),
        createExtra("siteparentcategory", "mperks rewards"),
        createExtra("hier1", "mperks: rewards: in progress: pharmacy: detail view"));
  }

  @Override
  protected void onDestroy() {
    // clear() disposes a pending clip so that neither callback runs after the views are gone.
    disposables.clear();

    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    // The toolbar up button leaves with the exit transition, like back.
    if (item.getItemId() == android.R.id.home) {
      supportFinishAfterTransition();

      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPause() {
    super.onPause();

    // Example: the user confirms, the request is still running, and the app is backgrounded or
    // rotated. onPause then finishes with 3502, and onDestroy drops the request.
    if (clipInProgress) {
      setResult(3502);
      finish();
    }
  }

  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves the possibly clipped reward under rewardTag, which onCreate reads back after
    // recreation.
    outState.putParcelable("rewardTag", this.reward);
  }
}
