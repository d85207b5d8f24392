package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

/**
 * Binding for one list card row. It keeps the title, three icons, the card and the status text.
 * The barrier and guidelines only shape the layout.
 */
public abstract class ListCardItemBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ListCardView listCard;

  @NonNull
  public final TextView statusText;

  /**
   * Three ImageView arguments sit next to each other, so their order decides which icon lands in
   * firstIcon, secondIcon and thirdIcon.
   */
  protected ListCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier textBarrier, MaterialTextView titleText, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, ListCardView listCard, TextView statusText,
      Guideline titleTextStartGuideline, Guideline titleTextEndGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.listCard = listCard;
    this.statusText = statusText;
  }
}
