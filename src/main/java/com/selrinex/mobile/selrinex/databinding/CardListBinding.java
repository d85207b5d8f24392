/*
 * Exposes a section's title text, its list card and the enclosing card view as final fields, each
 * filled once at construction.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

public abstract class CardListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ListCardView listCard;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Parameters use the layout's names while the fields use shorter ones: sectionTitle becomes
   * title, sectionList becomes listCard and sectionContainer becomes cardView.
   */
  protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView sectionTitle, ListCardView sectionList, MaterialCardView sectionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = sectionTitle;
    this.listCard = sectionList;
    this.cardView = sectionContainer;
  }
}
