/*
 * Holds the two views of its layout as final fields, set once in the constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

/**
 * Binding of the delivery instructions card: the card and the instructions' text.
 */
public abstract class ListCardBinding4 extends ViewDataBinding {
  @NonNull
  public final ListCardView listCard;

  @NonNull
  public final TextView instructionsText;

  /**
   * The title argument is stored as instructionsText, so the text view the layout supplies as its
   * title is the one the field name describes.
   */
  protected ListCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ListCardView listCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCard = listCard;
    this.instructionsText = title;
  }
}
