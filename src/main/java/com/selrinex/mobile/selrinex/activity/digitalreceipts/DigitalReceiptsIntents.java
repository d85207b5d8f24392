package com.selrinex.mobile.selrinex.activity.digitalreceipts;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerSavingsResponse;

import java.util.Date;

/**
 * Factory for the intents that open the receipts screens, with the extra keys the receivers read.
 */
public class DigitalReceiptsIntents {

  static final String EXTRA_RECEIPT_ID_TAG = "com.selrinex.intent.extra.EXTRA_RECEIPT_ID_TAG";

  static final String EXTRA_REWARDS_TRANSACTION_DATE = "com.selrinex.intent.extra.EXTRA_REWARDS_TRANSACTION_DATE";

  static final String EXTRA_CUSTOMER_RESUBMIT_RECEIPT_TYPE_TAG = "com.selrinex.intent.extra.EXTRA_CUSTOMER_RESUBMIT_RECEIPT_TYPE_TAG";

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

  /**
   * The year's savings by kind (SavingsDetailActivity reads them under savingsDetailsTag), named by class name until
   * that screen joins the build.
   */
  @NonNull
  public static Intent createSavingsIntent(@NonNull Context context, @Nullable CustomerSavingsResponse savings) {
    return new Intent().setClassName(context, "com.selrinex.mobile.selrinex.activity.digitalreceipts.SavingsDetailActivity")
        .putExtra("savingsDetailsTag", savings);
  }

  /**
   * The entry of a missing receipt's information (SelfRemediationHostActivity), named by class name until it joins
   * the build.
   */
  @NonNull
  public static Intent createEnterReceiptIntent(@NonNull Context context) {
    return new Intent().setClassName(context, "com.selrinex.mobile.selrinex.activity.digitalreceipts.SelfRemediationHostActivity");
  }

  /**
   * A submitted receipt that was accepted: the receipt screen says it is being processed.
   */
  @NonNull
  public static Intent createAcceptedReceiptIntent(@NonNull Context context) {
    return new Intent(context, ReceiptDetailActivity.class).putExtra(EXTRA_CUSTOMER_RESUBMIT_RECEIPT_TYPE_TAG, true);
  }

  /**
   * The help with missing purchases, for the screen it is opened from.
   */
  @NonNull
  public static Intent createHelpIntent(@NonNull Context context, @NonNull RemediationHelpActivity.Source source) {
    return new Intent(context, RemediationHelpActivity.class).putExtra(RemediationHelpActivity.EXTRA_SOURCE, source);
  }
}
