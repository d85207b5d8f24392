/*
 * Wraps a view that is itself a RecyclerView, with no child lookups, so getRoot and the
 * recyclerView field return the same object.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class RecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other view type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RecyclerViewBinding(recyclerView, recyclerView);
  }
}
