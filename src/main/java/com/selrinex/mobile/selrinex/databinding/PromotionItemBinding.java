package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.promotion.viewmodel.PromotionCardViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

/**
 * Binding for R.layout.activity_promotion_detail: the promotion's image, texts and call to action
 * (PromotionItemBinding2 binds them).
 */
public abstract class PromotionItemBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FullWordEllipsisTextView descriptionText;

  @Bindable
  protected PromotionCardViewModel viewModel;

  protected PromotionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, ImageView imageView, Button actionButton, TextView titleText,
      FullWordEllipsisTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(@Nullable PromotionCardViewModel viewModel);
}
