package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;
import com.selrinex.mobile.selrinex.R;

/**
 * Binding of view_order_detail_payment: the order's payment card (card, expiry, loyalty number and
 * the authorization code) on the order detail screen.
 */
public class ViewOrderDetailPaymentBinding extends LayoutViewsBinding {
  @NonNull
  public final ListCardView paymentCard;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvCardExpiration;

  @NonNull
  public final TextView mPerks;

  @NonNull
  public final TextView tvMperksValue;

  @NonNull
  public final TextView authCode;

  @NonNull
  public final TextView authCodeNumber;

  public ViewOrderDetailPaymentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    paymentCard = (ListCardView) root;
    tvCardInfo = root.findViewById(R.id.tv_card_info);
    tvCardExpiration = root.findViewById(R.id.tv_card_expiration);
    mPerks = root.findViewById(R.id.m_perks);
    tvMperksValue = root.findViewById(R.id.tv_mperks_value);
    authCode = root.findViewById(R.id.auth_code);
    authCodeNumber = root.findViewById(R.id.auth_code_number);
  }
}
