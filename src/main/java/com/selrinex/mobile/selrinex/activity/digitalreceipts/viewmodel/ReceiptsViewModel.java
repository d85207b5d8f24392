/*
 * Loads receipts and savings for the digital receipts screen and exposes them to data binding and
 * to a ReceiptsView callback. refreshData subscribes to the fetch call on an IO thread and shows
 * progress. The result comes back on the main thread to onReceiptsLoaded or onReceiptsError, and
 * the retry listener simply calls refreshData again. Loaded values are copied into one long-lived
 * response object that every bindable getter reads, and customer properties are written to
 * UserManager. UserManager also supplies the start date used for the fetch and for the month keys.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.databinding.Bindable;

import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.BaseViewModel;
import com.selrinex.mobile.selrinex.activity.ProgressViewCallback;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.models.DigitalReceipt;
import com.selrinex.mobile.models.MonthsSavingsSummary;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerPropertiesResponse;
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerSavingsResponse;
import com.selrinex.mobile.serverapi.response.receiptsandsavings.ReceiptsAndSavingsResponse;
import com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings.FetchReceiptsAndSavingsCall;
import com.selrinex.mobile.utils.CurrencyFormatter;
import com.selrinex.mobile.utils.StringUtils;
import com.selrinex.mobile.widget.ProgressView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class ReceiptsViewModel extends BaseViewModel implements ProgressView.RetryListener {

  @NonNull
  private final FetchReceiptsAndSavingsCall call;
  @NonNull
  private final UserManager preferences;
  /**
   * Created in the constructor and updated field by field on each load, so getters never deal with
   * a null response object. While its savings details are null, the getters fall back to 0 or an
   * empty string.
   */
  private final ReceiptsAndSavingsResponse savingsResponse;
  private final String mperksId;
  private final int limit;
  /**
   * Collects every fetch subscription started by refreshData; onViewDetached clears it so pending
   * results are dropped.
   */
  private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  public ReceiptsViewModel(@Nullable AppManager appManager, @NonNull UserManager preferences, @Nullable String mperksId, int limit,
      @NonNull FetchReceiptsAndSavingsCall call) {
    super(appManager);
    this.preferences = preferences;
    this.savingsResponse = new ReceiptsAndSavingsResponse();
    this.mperksId = mperksId;
    this.limit = limit;
    this.call = call;
  }

  /**
   * Like the other savings totals, this returns 0 until savings details have been loaded.
   */
  @Bindable
  public double getCouponsTotal2() {
    return savingsResponse.getSavingsDetails() != null ? savingsResponse.getSavingsDetails().getCouponsTotal() : 0;
  }

  @Bindable
  public double getMPerksTotal() {
    return savingsResponse.getSavingsDetails() != null ? savingsResponse.getSavingsDetails().getMPerksTotal() : 0;
  }

  /**
   * Once loading ends, exactly one of the receipts and empty views shows, depending on whether any
   * receipts came back; while state is refreshing, both stay hidden.
   */
  @Bindable
  public int getReceiptsVisibility() {
    return !state.isRefreshing() && !savingsResponse.getReceiptsByMonth().isEmpty()
        ?
        View.VISIBLE
        : View.GONE;
  }

  @Bindable
  public int getEmptyVisibility() {
    return !state.isRefreshing() && savingsResponse.getReceiptsByMonth().isEmpty()
        ?
        View.VISIBLE
        : View.GONE;
  }

  @Bindable
  @NonNull
  public String getSavingsTotalText() {
    return savingsResponse.getSavingsDetails() != null
        ?
        CurrencyFormatter.formatCurrency(savingsResponse.getSavingsDetails().getSavingsTotal())
        : "";
  }

  @Nullable
  public CustomerSavingsResponse getSavingsDetails() {
    return savingsResponse.getSavingsDetails();
  }

  /**
   * Reads the savings-since date from preferences, which storeCustomerProperties overwrites on
   * each successful load.
   */
  @Bindable
  @NonNull
  public String getSavingsYearText() {
    return DateUtils.formatDateWithPattern(com.selrinex.mobile.utils.DateUtils.resolveDate(preferences.getSavingsSinceDate()), DateFormats.YEAR_FORMAT, "");
  }

  /**
   * Returns an empty message when the year text is null or empty, rather than a sentence with a
   * blank year.
   */
  @NonNull
  public FormattedString getSavingsYearMessage() {
    return StringUtils.isNullOrEmpty(getSavingsYearText()) ? FormattedString.empty() : FormattedString.format(R.string.savings_total_for_year_msg, getSavingsYearText());
  }

  @Bindable
  public double getSpecialsTotal2() {
    return savingsResponse.getSavingsDetails() != null ? savingsResponse.getSavingsDetails().getSpecialsTotal() : 0;
  }

  @Bindable
  public double getTeamMemberTotal2() {
    return savingsResponse.getSavingsDetails() != null ? savingsResponse.getSavingsDetails().getTeamMemberTotal() : 0;
  }

  @Override
  @Nullable
  protected ReceiptsView getViewCallback() {
    return (ReceiptsView) super.getViewCallback();
  }

  @VisibleForTesting
  public void onReceiptsLoaded(@NonNull ReceiptsAndSavingsResponse response) {
    // State goes to IDLE and preferences are updated before notifyChange. This order lets the
    // visibility getters see the screen as no longer refreshing and lets getSavingsYearText read
    // the newly stored date.
    state = ViewState.IDLE;
    storeCustomerProperties(response.getCustomerPropertiesResponse());
    this.savingsResponse.setSavingsDetails(response.getSavingsDetails());
    this.savingsResponse.setReceiptsByMonth(response.getReceiptsByMonth());
    this.savingsResponse.setSavingsByMonth(response.getSavingsByMonth());
    notifyChange();

    // View calls happen only when a view is attached; the copied data stays in savingsResponse for
    // the bindable getters either way.
    if (hasViewCallback()) {
      getViewCallback().onShowProgressView(false, 0);
      // Month keys start from the current time and run back to the start month kept in
      // preferences.
      getViewCallback().showMonthlyChart(getMonthKeys(Calendar.getInstance()), this.savingsResponse.getSavingsByMonth(),
          this.savingsResponse.getReceiptsByMonth());
      getViewCallback().showMemberId(this.mperksId, this.limit);
      getViewCallback().showYearText(DateUtils.formatDate(preferences.getStartDate(), DateFormats.START_DATE_FORMAT));
    }
  }

  /**
   * Copies the savings-since date and the email-verified flag into UserManager.
   */
  @VisibleForTesting
  public void storeCustomerProperties(@NonNull CustomerPropertiesResponse response) {
    preferences.setSavingsSinceDate(response.getSavingsSinceDate());
    preferences.setHasEmailVerified(response.getHasEmailVerified());
  }

  @Override
  public void onRetryClicked() {
    refreshData();
  }

  @Override
  public void onViewDetached() {
    // Clearing first means no result can reach the view after it detaches.
    disposables.clear();
    super.onViewDetached();
  }

  /**
   * Returns month keys newest first, from the calendar's month back to the start month, both
   * included, and moves the passed calendar back as it goes. Example: if the start month is two
   * months before the calendar's month, the loop adds two keys and stops on the match. The final
   * add then appends the start month, giving three keys.
   */
  @NonNull
  @VisibleForTesting
  public List<String> getMonthKeys(@NonNull Calendar calendar) {
    final List<String> months = new ArrayList<>();
    final Date firstReceiptDate = preferences.getStartDate();
    final String firstReceiptDateMonth = DateUtils
        .formatDateWithPattern(firstReceiptDate, DateFormats.MONTH_KEY_FORMAT, "");
    String monthNow = DateUtils
        .formatDateWithPattern(calendar.getTime(), DateFormats.MONTH_KEY_FORMAT, "");

    // Walks back month by month from the given calendar until the start month is reached; with no
    // start month only the current month is listed.
    while (!firstReceiptDateMonth.isEmpty() && !firstReceiptDateMonth.contentEquals(monthNow)) {
      months.add(monthNow);
      // roll(MONTH, -1) from January wraps to December without changing the year, so the year is
      // rolled back first to reach December of the previous year.
      if (calendar.get(Calendar.MONTH) == Calendar.JANUARY) {
        calendar.roll(Calendar.YEAR, -1);
      }
      calendar.roll(Calendar.MONTH, -1);

      monthNow = DateUtils.formatDateWithPattern(calendar.getTime(), DateFormats.MONTH_KEY_FORMAT, "");
    }
    months.add(monthNow);

    return months;
  }

  @Override
  protected void refreshData() {
    // Fetches data from the start date kept in preferences. Work runs on the IO scheduler, and
    // results are delivered on the main thread, where the view callbacks are made.
    Disposable call = this.call.getObservable(preferences.getStartDate()).subscribeOn(Schedulers.io())
                               .observeOn(AndroidSchedulers.mainThread())
                               .subscribe(this::onReceiptsLoaded,
                                   this::onReceiptsError);

    disposables
        .add(call);

    // The visibility getters hide both the receipts and empty views while this state holds.
    state = ViewState.REFRESHING_DATA;
    if (hasViewCallback()) {
      getViewCallback().onShowProgressView(true, R.string.retrieving_account_information);
    }
  }

  private void onReceiptsError(Throwable throwable) {
    // NEEDS_REFRESH marks the data as stale; previously loaded values remain in savingsResponse.
    state = ViewState.NEEDS_REFRESH;
    Timber.e(throwable, "Error loading receipts");
    if (hasViewCallback()) {
      getViewCallback().showErrorMessage(R.string.receipt_network_error_msg);
    }
  }

  public interface ReceiptsView extends ProgressViewCallback {
    void showErrorMessage(int msgId);

    void showYearText(@NonNull String yearText);

    void showSavings(@Nullable CustomerSavingsResponse savings);

    void showMonthlyChart(@NonNull List<String> months, @NonNull List<MonthsSavingsSummary> savings,
        @NonNull List<DigitalReceipt> receipts);

    void showMemberId(@Nullable String id, int limit);

    void showEmpty();
  }
}
