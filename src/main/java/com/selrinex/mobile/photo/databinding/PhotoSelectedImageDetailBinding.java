/*
 * Abstract data-bound holder for the selected-image detail layout that keeps the zoomable image
 * and progress views; the app bar passed to the constructor is not stored. The one-argument
 * inflate supplies the default binding component to the two-argument form. That form inflates the
 * fixed layout with no parent and without attaching it, so the caller must place the root in its
 * container.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.photo.R;

/**
 * A {@link ViewDataBinding} implementation for R.layout.activity_photo_selected_image_detail.
 */
public abstract class PhotoSelectedImageDetailBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final com.selrinex.mobile.widget.ZoomableImageView image;

  @androidx.annotation.NonNull
  public final com.selrinex.mobile.widget.ProgressView progressView;

  /**
   * _localFieldCount is the number of observable objects the base class tracks;
   * PhotoSelectedImageDetailBindingImpl passes zero.
   */
  protected PhotoSelectedImageDetailBinding(@Nullable java.lang.Object _bindingComponent,
      @androidx.annotation.NonNull View _root, int _localFieldCount,
      @androidx.annotation.NonNull View appBar,
      @androidx.annotation.NonNull com.selrinex.mobile.widget.ZoomableImageView image,
      @androidx.annotation.NonNull com.selrinex.mobile.widget.ProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.progressView = progressView;
  }

  @androidx.annotation.NonNull
  public static PhotoSelectedImageDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PhotoSelectedImageDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable java.lang.Object dataBindingComponent
  ) {
    // With a null parent and false for attaching, the returned root carries no parent-derived
    // layout parameters.
    return (PhotoSelectedImageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_selected_image_detail, null, false, dataBindingComponent);
  }
}
