/*
 * Backs the savings chart card. It holds one customer's savings totals and the date whose month
 * and year head the card, and it tracks which chart segment is selected. Selection starts at NONE.
 * onSegmentSelected toggles it and raises binding change events, and selectChart also reports the
 * result to the SavingsChartCallback. All visibility getters derive from the current selection and
 * the team member total, so they change together after a toggle. Chart radius changes are passed
 * on to the callback as scroll amounts.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.BaseViewModel;
import com.selrinex.mobile.selrinex.activity.ViewCallback;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.component.SavingsChartView;
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerSavingsResponse;
import com.selrinex.mobile.utils.CurrencyFormatter;
import com.selrinex.mobile.utils.StringUtils;

import java.util.Date;

public class SavingsChartViewModel extends BaseViewModel implements SavingsChartView.ChartListener {
  private final CustomerSavingsResponse savings;
  private final Date date;
  /**
   * NONE means nothing is selected, in which case every segment row is visible.
   */
  private SavingsChartView.SegmentType selectedChart;

  /**
   * Passes no AppManager to the base class. The date string is resolved to a Date once, here, and
   * reused by the month and year getters.
   */
  public SavingsChartViewModel(CustomerSavingsResponse savings, String date) {
    super(null);
    this.savings = savings;
    this.date = com.selrinex.mobile.utils.DateUtils.resolveDate(date);
    this.selectedChart = SavingsChartView.SegmentType.NONE;
  }

  /**
   * True when nothing is selected or this segment is the selected one, so selecting one segment
   * hides the MPerks, specials and coupons rows of the others.
   */
  private boolean isChartSelected(SavingsChartView.SegmentType chart) {
    return selectedChart == SavingsChartView.SegmentType.NONE || selectedChart == chart;
  }

  public double getMPerksTotal() {
    return savings.getMPerksTotal();
  }

  public String getMPerksTotalText() {
    return CurrencyFormatter.formatAmount(getMPerksTotal());
  }

  @Bindable
  public int getMPerksVisibility() {
    return isChartSelected(SavingsChartView.SegmentType.MPERKS)
        ?
        View.VISIBLE
        : View.GONE;
  }

  public int getSavingsPercentage() {
    return savings.getSavingsPercentage();
  }

  @NonNull
  public String getMonthText() {
    return DateUtils.formatDateWithPattern(this.date, DateFormats.MONTH_FORMAT, "");
  }

  @NonNull
  public String getYearText() {
    return DateUtils.formatDateWithPattern(this.date, DateFormats.YEAR_FORMAT, "");
  }

  @NonNull
  public FormattedString getSavingsYearMessage() {
    return StringUtils.isNullOrEmpty(getYearText()) ? FormattedString.empty() : FormattedString.format(R.string.savings_total_for_year_msg, getYearText());
  }

  @Bindable
  public int getSelectedTextRes() {
    // NONE, and any segment not listed here, falls through to the prompt string.
    switch (this.selectedChart) {
      case MPERKS:
        return R.string.savings_mperks_selected_text;
      case COUPONS:
        return R.string.savings_coupons_selected_text;
      case SPECIALS:
        return R.string.savings_specials_selected_text;
      case TEAM_MEMBER:
        return R.string.savings_team_member_selected_text;
      case NONE:
      default:
      {
        return R.string.savings_enter_mperks_id;
      }
    }
  }

  @Bindable
  public int getSelectionVisibility() {
    return selectedChart != SavingsChartView.SegmentType.NONE ? View.VISIBLE : View.GONE;
  }

  @Bindable
  public int getNoSelectionVisibility() {
    return selectedChart == SavingsChartView.SegmentType.NONE ? View.VISIBLE : View.GONE;
  }

  public double getSavingsTotal() {
    return savings.getSavingsTotal();
  }

  public String getSavingsTotalText() {
    return CurrencyFormatter.formatAmount(getSavingsTotal());
  }

  public double getSpecialsTotal() {
    return savings.getSpecialsTotal();
  }

  /**
   * Only the outer radius is forwarded as the scroll amount; the inner radius is ignored.
   */
  @Override
  public void onRadiiChanged(float i, float o) {
    if (hasViewCallback()) {
      getViewCallback().onChartScrolled(o);
    }
  }

  public String getSpecialsTotalText() {
    return CurrencyFormatter.formatAmount(getSpecialsTotal());
  }

  @Bindable
  public int getSpecialsVisibility() {
    return isChartSelected(SavingsChartView.SegmentType.SPECIALS)
        ?
        View.VISIBLE
        : View.GONE;
  }

  @Override
  public void onSegmentSelected(SavingsChartView.SegmentType chart) {
    // Selecting the current segment again clears it. Example: NONE then COUPONS gives COUPONS, and
    // COUPONS again gives NONE.
    this.selectedChart = selectedChart == chart ? SavingsChartView.SegmentType.NONE : chart;
    // Raises change events for a fixed list of nine binding ids, so bound views re-read their
    // values after the selection changes.
    this.notifyPropertyChanged(49);
    this.notifyPropertyChanged(50);
    this.notifyPropertyChanged(51);
    this.notifyPropertyChanged(17);
    this.notifyPropertyChanged(59);
    this.notifyPropertyChanged(61);
    this.notifyPropertyChanged(39);
    this.notifyPropertyChanged(14);
    this.notifyPropertyChanged(57);
  }

  @Bindable
  public int getTeamMemberVisibility() {
    // This row shows only when nothing is selected and the team member total is positive. The
    // selected case is handled by getTeamMemberSelectionVisibility, which is also visible when
    // nothing is selected.
    return selectedChart == SavingsChartView.SegmentType.NONE && savings.getTeamMemberTotal() > 0
        ?
        View.VISIBLE
        : View.GONE;
  }
  public double getTeamMemberTotal() {
    return savings.getTeamMemberTotal();
  }


  public String getTeamMemberTotalText() {
    return CurrencyFormatter.formatAmount(getTeamMemberTotal());
  }

  @Bindable
  public int getTeamMemberSelectionVisibility() {
    return savings.getTeamMemberTotal() > 0 && isChartSelected(SavingsChartView.SegmentType.TEAM_MEMBER)
        ?
        View.VISIBLE
        : View.GONE;
  }

  @Override
  @Nullable
  protected SavingsChartCallback getViewCallback() {
    return (SavingsChartCallback) super.getViewCallback();
  }

  /**
   * The callback receives the selection after the toggle, so selecting the active segment reports
   * NONE.
   */
  public void selectChart(SavingsChartView.SegmentType chart) {
    onSegmentSelected(chart);
    if (hasViewCallback()) {
      getViewCallback().onChartSelected(selectedChart);
    }
  }

  /**
   * Nothing to load: every value comes from the constructor arguments.
   */
  @Override
  protected void refreshData() {

  }

  public double getCouponsTotal() {
    return savings.getCouponsTotal();
  }

  public String getCouponsTotalText() {
    return CurrencyFormatter.formatAmount(getCouponsTotal());
  }

  @Bindable
  public int getCouponsVisibility() {
    return isChartSelected(SavingsChartView.SegmentType.COUPONS)
        ?
        View.VISIBLE
        : View.GONE;
  }

  @Bindable
  public int getNoneVisibility() {
    return this.selectedChart == SavingsChartView.SegmentType.NONE ? View.VISIBLE : View.GONE;
  }

  public interface SavingsChartCallback extends ViewCallback {

    void onChartSelected(SavingsChartView.SegmentType chart);

    void onChartScrolled(float percent);
  }
}
