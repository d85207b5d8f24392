/*
 * Abstract binding for a navigation header layout. It holds a close button, two action buttons,
 * title and description texts, an icon, a divider, a ConstraintLayout and a Group. Two bindable
 * variables, a StoreNavigationViewModel and a NavigationHeaderActions, are assigned through
 * abstract setters that a concrete subclass implements.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.navigation.NavigationHeaderActions;
import com.selrinex.mobile.navigation.StoreNavigationViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class NavigationBinding extends ViewDataBinding {

  @Bindable
  protected StoreNavigationViewModel storeNavigationViewModel;

  @Bindable
  protected NavigationHeaderActions navigationHeaderActions;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so any view class in the layout can fill it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final FullWordEllipsisTextView descriptionText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final ImageView iconImage;

  protected NavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, Button primaryButton, ImageView iconImage, TextView titleText,
      View divider, Button secondaryButton, FullWordEllipsisTextView descriptionText,
      ConstraintLayout contentLayout, Group groupView, ImageView iconImage1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.divider = divider;
    this.secondaryButton = secondaryButton;
    this.descriptionText = descriptionText;
    this.contentLayout = contentLayout;
    this.groupView = groupView;
    this.iconImage = iconImage1;
  }

  public abstract void setStoreNavigationViewModel(@Nullable StoreNavigationViewModel storeNavigationViewModel);

  public abstract void setNavigationHeaderActions(@Nullable NavigationHeaderActions navigationHeaderActions);
}
