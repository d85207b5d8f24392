/*
 * Exposes a hand-picked offers card: an action button, four image slots and three title texts,
 * plus a bindable HandPickedOffersViewModel. The protected constructor stores these eight views.
 * The barrier and loading view it receives stay reachable only through the root view.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HandPickedOffersViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class HandPickedOffersBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final FullWordEllipsisTextView titleOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final FullWordEllipsisTextView titleTwo;

  @NonNull
  public final ImageView imageThree;

  /**
   * imageFour has no matching title field; only titleOne through titleThree exist.
   */
  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final FullWordEllipsisTextView titleThree;

  @Bindable
  protected HandPickedOffersViewModel handPickedOffersViewModel;

  /**
   * column2Barrier and loadingView are passed in but not assigned, unlike the other eight views.
   */
  protected HandPickedOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, Barrier column2Barrier, View loadingView, ImageView imageOne,
      FullWordEllipsisTextView titleOne, ImageView imageTwo, FullWordEllipsisTextView titleTwo,
      ImageView imageThree, ImageView imageFour, FullWordEllipsisTextView titleThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.imageOne = imageOne;
    this.titleOne = titleOne;
    this.imageTwo = imageTwo;
    this.titleTwo = titleTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.titleThree = titleThree;
  }
}
