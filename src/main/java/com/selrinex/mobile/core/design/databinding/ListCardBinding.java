/*
 * Wraps an inflated ExpandableCardView and its one required ListCardView child. bind looks up that
 * child by listCardId and throws NullPointerException naming the missing resource when it is
 * absent.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.core.design.ViewIds2;
import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;
import com.selrinex.mobile.core.design.widget.cards.ExpandableCardView;

public final class ListCardBinding implements ViewBinding {
  @NonNull
  private final ExpandableCardView rootCard;

  @NonNull
  public final ListCardView listCard;

  private ListCardBinding(@NonNull ExpandableCardView rootCard, @NonNull ListCardView listCard) {
    this.rootCard = rootCard;
    this.listCard = listCard;
  }

  @Override
  @NonNull
  public ExpandableCardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static ListCardBinding bind(@NonNull View rootView) {
    int id = ViewIds2.listCardId;
    ListCardView listCard = ViewBindings.findChildViewById(rootView, id);
    if (listCard == null) {
      // getResourceName turns the numeric ID into its package:type/name form for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes rootView is itself the ExpandableCardView; any other root type throws
    // ClassCastException here even after the child was found.
    return new ListCardBinding((ExpandableCardView) rootView, listCard);
  }
}
