/*
 * Backs the get-started screen for entering a receipt. Each time a view attaches, it logs an
 * analytics state with a section and two extras. It passes the get-started and help clicks on to
 * the attached ReceiptEntryCallback. It holds no data of its own, so refreshData has nothing to
 * load.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.selrinex.activity.BaseViewModel;
import com.selrinex.mobile.selrinex.activity.ViewCallback;
import com.selrinex.mobile.selrinex.managers.AppManager;

public class AnalyticsViewModel extends BaseViewModel {
  private final AnalyticsTracker analytics;

  public AnalyticsViewModel(@Nullable AppManager appManager, @NonNull AnalyticsTracker analytics) {
    super(appManager);
    this.analytics = analytics;
  }

  @Override
  @Nullable
  protected ReceiptEntryCallback getViewCallback() {
    // The attached callback must implement ReceiptEntryCallback, or this cast throws a
    // ClassCastException.
    return (ReceiptEntryCallback) super.getViewCallback();
  }

  @Override
  public void onViewAttached(@NonNull ViewCallback viewCallback) {
    super.onViewAttached(viewCallback);
    analytics.trackEventWithItems(
        TrackingFactory.createState("mperks: rewards: enter receipt: get started"), TrackingFactory.createSection("mperks"),
        TrackingFactory.createExtra("siteparentcategory", "mperks rewards help"), TrackingFactory.createExtra("hier1", "mperks: rewards: help: enter receipt info"));
  }

  public void onGetStartedClicked() {
    // A click that arrives while no view is attached is dropped rather than queued.
    if (hasViewCallback()) {
      getViewCallback().openReceiptEntry();
    }
  }

  public void onHelpClicked() {
    if (hasViewCallback()) {
      getViewCallback().openHelpScreen();
    }
  }

  @Override
  protected void refreshData() {

  }

  public interface ReceiptEntryCallback extends ViewCallback {
    void openReceiptEntry();

    void openHelpScreen();
  }
}
