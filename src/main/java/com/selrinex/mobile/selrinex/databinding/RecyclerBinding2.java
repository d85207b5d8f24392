/*
 * Wraps a layout whose only exposed view is a RecyclerView, stored unchanged by the protected
 * constructor after ViewDataBinding has set up the root.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
