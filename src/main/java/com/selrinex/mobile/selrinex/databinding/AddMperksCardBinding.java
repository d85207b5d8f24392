package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.view.AddMperksCardView;
import com.selrinex.mobile.widget.ProgressView;

/**
 * Data binding for R.layout.activity_settings_add_mperks_card. It exposes the card entry view and
 * the progress view.
 */
public abstract class AddMperksCardBinding extends ViewDataBinding {
  @NonNull
  public final AddMperksCardView addMperksCard;

  @NonNull
  public final ProgressView progressView;

  /**
   * The toolbar is passed in but not stored, so it cannot be reached through this binding.
   */
  protected AddMperksCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddMperksCardView addMperksCard, MaterialToolbar toolbar, ProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMperksCard = addMperksCard;
    this.progressView = progressView;
  }

  /**
   * Inflate a new binding class for the layout.
   *
   * @param layoutInflater to inflate the layout.
   * @return a new instance of the generated binding class.
   */
  @NonNull
  public static AddMperksCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new binding class for the layout.
   *
   * @param layoutInflater to inflate the layout.
   * @param bindingComponent used by the DataBindingComponent.
   * @return a new instance of the generated binding class.
   */
  @Deprecated
  @NonNull
  public static AddMperksCardBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with a null parent and attachToRoot set to false. The returned root
    // is detached until the caller places it.
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_settings_add_mperks_card, null, false, bindingComponent);
  }
}
