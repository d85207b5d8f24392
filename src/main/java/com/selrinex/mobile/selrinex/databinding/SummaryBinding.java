package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding of view_order_substitution_not_available_header: the out-of-stock count and its divider.
 */
public class SummaryBinding extends LayoutViewsBinding {
  @NonNull
  public final TextView summaryText;

  @NonNull
  public final View summaryDivider;

  public SummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    summaryText = root.findViewById(R.id.summary_text);
    summaryDivider = root.findViewById(R.id.summary_divider);
  }
}
