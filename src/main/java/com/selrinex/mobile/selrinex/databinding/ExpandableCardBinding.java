/*
 * Abstract holder for an expandable card layout: subclasses pass the card view and its inner
 * LinearLayout to the constructor, which stores them as final fields. The constructor's
 * contentLayout argument is saved in faqItemsView.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.cards.ExpandableCardView;

public abstract class ExpandableCardBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableCardView expandableCard;

  @NonNull
  public final LinearLayout faqItemsView;

  protected ExpandableCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableCardView expandableCard, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableCard = expandableCard;
    this.faqItemsView = contentLayout;
  }
}
