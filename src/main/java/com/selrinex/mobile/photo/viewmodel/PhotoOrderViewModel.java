/*
 * Wraps one LifepicsPhotoOrder for display: status color, icon and text all switch on
 * order.isComplete(), the total goes through CurrencyFormatter, and the placed time is formatted
 * once in the constructor with DateFormats.numericDate and split on "/" into dateParts. The month,
 * day and year getters read positions 0, 1 and 2 of that array and return "" when there is no
 * valid date.
 */
package com.selrinex.mobile.photo.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;

import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.photo.model.lifepics.LifepicsPhotoOrder;
import com.selrinex.mobile.utils.CurrencyFormatter;

public class PhotoOrderViewModel {

  private LifepicsPhotoOrder order;
  private String[] dateParts;

  public PhotoOrderViewModel(LifepicsPhotoOrder order) {
    this.order = order;
    // With no placed time dateParts stays null, so hasValidDate is false and all date getters
    // return "".
    if (order.timePlaced != null) {
      this.dateParts = DateUtils.formatDate(order.timePlaced, DateFormats.numericDate).split("/");
    }
  }

  public int getStatusColor(@NonNull Context context) {
    return ContextCompat.getColor(context, getStatusColorRes());
  }

  @VisibleForTesting
  public int getStatusColorRes() {
    return order.isComplete() ? R.color.legacy_gray_dark : R.color.legacy_blue_light;
  }

  @NonNull
  public String getDay() {
    return hasValidDate() ? dateParts[1] : "";
  }

  @NonNull
  public String getMonth() {
    return hasValidDate() ? dateParts[0].toUpperCase() : "";
  }

  @Nullable
  public Drawable getStatusIcon(@NonNull Context context) {
    return ContextCompat.getDrawable(context, getStatusIconRes());
  }

  public int getStatusIconRes() {
    return order.isComplete() ? R.drawable.photo_order_complete : R.drawable.icon_photo_order_processing;
  }

  @NonNull
  public FormattedString getStatusText() {
    return FormattedString.format(order.isComplete() ?
        R.string.order_status_complete : R.string.order_status_processing);
  }

  @NonNull
  public String getTotalPriceText() {
    return CurrencyFormatter.format(order.productTotal);
  }

  private boolean hasValidDate() {
    // A formatted date with two slashes splits into three parts; fewer parts fail this check, so
    // no index read goes past the array.
    return dateParts != null && dateParts.length >= 3;
  }

  public LifepicsPhotoOrder getOrder() {
    return order;
  }

  @NonNull
  public String getYear() {
    return hasValidDate() ? dateParts[2] : "";
  }
}
