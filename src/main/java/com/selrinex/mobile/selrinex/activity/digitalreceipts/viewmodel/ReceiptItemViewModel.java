/*
 * Turns one DigitalReceipt into display values for a receipt row: currency total, store address,
 * transaction date and View visibility constants. Most outputs branch on the transaction type. No
 * type means a regular receipt, CustomerResubmits shows a status line, and HomeDelivery gets its
 * own visible view. The processing status also decides what a resubmitted receipt shows and does.
 * m() routes taps to the optional listener using the same cases.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.adapter.DigitalReceiptExpandableAdapter;
import com.selrinex.mobile.models.DigitalReceipt;
import com.selrinex.mobile.utils.CurrencyFormatter;

import java.util.Locale;

public class ReceiptItemViewModel {
  private final DigitalReceiptExpandableAdapter.ReceiptListener listener;
  @NonNull private final DigitalReceipt receipt;
  private final int position;
  private final boolean hidden;

  public ReceiptItemViewModel(@Nullable DigitalReceiptExpandableAdapter.ReceiptListener listener, @NonNull DigitalReceipt receipt, int position, boolean hidden) {
    this.listener = listener;
    this.receipt = receipt;
    this.position = position;
    this.hidden = hidden;
  }

  /**
   * Builds the "city, state zip" part of the address, which k() passes as the third format
   * argument.
   */
  @NonNull
  private String c() {
    return String.format(Locale.US, "%s, %s %s", this.receipt.getStoreCity(),
        this.receipt.getStoreState(), this.receipt.getStoreZipCode());
  }

  public String a() {
    return CurrencyFormatter.formatCurrency(receipt.getTotalSpent());
  }

  public int b() {
    return hidden ? View.GONE : View.VISIBLE;
  }

  /**
   * Returns an empty string unless the receipt is CustomerResubmits. In that case it joins the
   * submitted label and the accepted or pending status, and styles only the status part. Example:
   * with a 10-character label and an 8-character status, the spans run from index 10 to 18, so the
   * label stays plain.
   */
  public SpannableString d(Context context) {
    SpannableString typeAndStatusString = new SpannableString("");
    final boolean isAccepted = receipt.getProcessingStatus() != null && receipt.getProcessingStatus() == DigitalReceipt.ProcessingStatus.Accepted;

    // We only display transaction type of "Customer Resubmits". We hide the text otherwise.
    if (receipt.getTransactionType() != null
        && receipt.getTransactionType() == DigitalReceipt.TransactionType.CustomerResubmits) {
      String transactionText =
          context.getResources()
              .getString(R.string.transactiontype_submitted);
      int processingStatusStringId =
          isAccepted ? R.string.processingstatus_accepted : R.string.processingstatus_pending;
      String processingStatusText = context.getString(processingStatusStringId);

      typeAndStatusString = new SpannableString(transactionText + processingStatusText);

      if (isAccepted) {
        // Green applies only to Accepted; a pending status is bold but keeps the default colour.
        int color = context.getResources().getColor(R.color.legacy_green);

        typeAndStatusString.setSpan(
            new ForegroundColorSpan(color),
            transactionText.length(),
            typeAndStatusString.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }

      typeAndStatusString.setSpan(
          new StyleSpan(Typeface.BOLD),
          transactionText.length(),
          typeAndStatusString.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    return typeAndStatusString;
  }

  /**
   * Uses the same condition as the branch in d() that produces non-empty text.
   */
  public int e() {
    return receipt.getTransactionType() != null
        && receipt.getTransactionType() == DigitalReceipt.TransactionType.CustomerResubmits
        ? View.VISIBLE
        : View.GONE;
  }

  public int f() {
    return receipt.getTransactionType() != null
        && receipt.getTransactionType() == DigitalReceipt.TransactionType.HomeDelivery
        ? View.VISIBLE
        : View.GONE;
  }

  public int g() {
    return receipt.getItemsCount();
  }

  /**
   * Position 0 gets GONE, so only rows after the first show this view.
   */
  public int h() {
    return position > 0 ? View.VISIBLE : View.GONE;
  }

  @Nullable
  public String i() {
    return DateUtils.formatDateLocal(receipt.getTransactionDate(), DateFormats.TRANSACTION_DATE_FORMAT);
  }

  // Visible for accepted resubmitted receipts and for receipts without a transaction type
  public int j() {
    return (receipt.getProcessingStatus() != null && receipt.getProcessingStatus() == DigitalReceipt.ProcessingStatus.Accepted
        && receipt.getTransactionType() != null
        && receipt.getTransactionType() == DigitalReceipt.TransactionType.CustomerResubmits)
        || receipt.getTransactionType() == null
        ? View.VISIBLE
        : View.GONE;
  }

  public FormattedString k() {
    return FormattedString.format(R.string.store_address_info, this.receipt.getStoreName(),
        this.receipt.getStoreAddress(), c());
  }

  // Visible only for receipts without a transaction type
  public int l() {
    return receipt.getTransactionType() == null ? View.VISIBLE : View.GONE;
  }

  /**
   * Does nothing without a listener. A HomeDelivery receipt passes its home delivery URL to
   * onMonthClicked, an Accepted resubmission calls onListCleared, and a receipt with no type
   * reports its id and position. A pending resubmission falls through every branch and is ignored.
   */
  public void m() {
    if (listener != null) {
      if (receipt.getTransactionType() == DigitalReceipt.TransactionType.HomeDelivery) {
        listener.onMonthClicked(receipt.getHomeDeliveryUrl());
      } else if (receipt.getTransactionType() == DigitalReceipt.TransactionType.CustomerResubmits
          && receipt.getProcessingStatus() == DigitalReceipt.ProcessingStatus.Accepted) {
        listener.onListCleared();
      } else if (receipt.getTransactionType() == null) {
        listener.onReceiptClicked(this.receipt.getReceiptId(), position);
      }
    }
  }
}
