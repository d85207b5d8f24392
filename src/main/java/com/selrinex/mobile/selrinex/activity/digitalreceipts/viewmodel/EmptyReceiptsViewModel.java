/*
 * Picks the empty-list message for one month. The month key is compared with the given date
 * formatted the same way, and a() returns the current-month string resource on a match or the
 * past-month one otherwise.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel;

import androidx.annotation.NonNull;

import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.R;

import java.util.Date;

public class EmptyReceiptsViewModel {
  private final boolean isCurrentMonth;

  public EmptyReceiptsViewModel(@NonNull String month, Date date) {
    isCurrentMonth = month
        .contentEquals(DateUtils.formatDateWithPattern(date, DateFormats.MONTH_KEY_FORMAT, ""));
  }

  public int a() {
    return isCurrentMonth ? R.string.digital_receipts_current_month_no_receipts_msg
        : R.string.digital_receipts_past_month_no_receipts_msg;
  }
}
