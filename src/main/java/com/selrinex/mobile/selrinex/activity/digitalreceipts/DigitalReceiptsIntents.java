package com.selrinex.mobile.selrinex.activity.digitalreceipts;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.selrinex.mobile.core.util.dates.DateFormats;

import java.util.Date;

/**
 * Factory for the intents that open the receipts screens, with the extra keys the receivers read.
 */
public class DigitalReceiptsIntents {

  static final String EXTRA_RECEIPT_ID_TAG = "com.selrinex.intent.extra.EXTRA_RECEIPT_ID_TAG";

  static final String EXTRA_REWARDS_TRANSACTION_DATE = "com.selrinex.intent.extra.EXTRA_REWARDS_TRANSACTION_DATE";

  /**
   * The receipt of one shopping trip, looked up by its transaction date (in the form the server
   * sends it).
   */
  @NonNull
  public static Intent createReceiptDetailIntent(@NonNull Context context, @NonNull Date transactionDate) {
    return new Intent(context, ReceiptDetailActivity.class)
        .putExtra(EXTRA_REWARDS_TRANSACTION_DATE, DateFormats.transactionDateFormat.format(transactionDate));
  }

  /**
   * The receipts and savings screen, named by class name (as SelrinexIntent names screens) until it
   * joins the build.
   */
  @NonNull
  public static Intent createIntent(@NonNull Context context) {
    return new Intent().setClassName(context, "com.selrinex.mobile.selrinex.activity.digitalreceipts.ReceiptsAndSavingsActivity");
  }

  /**
   * The receipt with the given id.
   */
  @NonNull
  public static Intent detailIntent(@NonNull Context context, int receiptId) {
    return new Intent(context, ReceiptDetailActivity.class).putExtra(EXTRA_RECEIPT_ID_TAG, receiptId);
  }
}
