/*
 * Exposes a RecyclerView and its surrounding LinearLayout, both passed in at construction.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The divider parameter is accepted but not stored.
   */
  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView recyclerView, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
  }
}
