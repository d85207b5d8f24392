/*
 * Abstract data-bound holder for the selected-photos screen that keeps the add-photos button,
 * progress view, photo list and its empty-state text; the app bar passed to the constructor is
 * accepted but not stored.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoSelectedPhotosBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton addPhotosButton;

  @androidx.annotation.NonNull
  public final com.selrinex.mobile.widget.ProgressView progressView;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView selectedPhotosList;

  @androidx.annotation.NonNull
  public final android.widget.TextView emptyView;

  /**
   * Subclasses supply views already found in the layout; PhotoSelectedPhotosBindingImpl passes a
   * local field count of zero because it observes nothing.
   */
  protected PhotoSelectedPhotosBinding(@Nullable java.lang.Object _bindingComponent,
      @androidx.annotation.NonNull View _root, int _localFieldCount,
      @androidx.annotation.NonNull com.google.android.material.floatingactionbutton.FloatingActionButton addPhotosButton,
      @androidx.annotation.NonNull View appBar,
      @androidx.annotation.NonNull com.selrinex.mobile.widget.ProgressView progressView,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView selectedPhotosList,
      @androidx.annotation.NonNull android.widget.TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotosButton = addPhotosButton;
    this.progressView = progressView;
    this.selectedPhotosList = selectedPhotosList;
    this.emptyView = emptyView;
  }
}
