package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding for R.layout.location_map: the message shown while the map is unavailable (the map
 * itself is the child fragment store_map).
 */
public abstract class LocationMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final View mapView;

  protected LocationMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, View mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.mapView = mapView;
  }

  @NonNull
  public static LocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LocationMapBinding>inflateInternal(inflater, R.layout.location_map, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
