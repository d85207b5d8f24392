/*
 * Exposes a title text view and a RecyclerView from its layout as final fields. The constructor
 * receives the title first and the list second and stores both once.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialTextView titleText;

  protected TextRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleText, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleText = titleText;
  }
}
