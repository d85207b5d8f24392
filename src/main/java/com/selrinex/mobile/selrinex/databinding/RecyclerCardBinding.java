package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Header for a section that holds its own RecyclerView; titleContainer and cardView are taken by
 * the constructor but not kept as fields.
 */
public abstract class RecyclerCardBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView detailText;

  @NonNull
  public final TextView labelText;

  /**
   * The parameter order differs from the field order, so subclasses must pass the views by
   * position exactly as declared.
   */
  protected RecyclerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View titleContainer, View divider, TextView labelText,
      MaterialCardView cardView, MaterialTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.labelText = labelText;
    this.detailText = detailText;
  }
}
