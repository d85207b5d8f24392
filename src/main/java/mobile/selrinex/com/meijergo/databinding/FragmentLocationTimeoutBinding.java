package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.R;

/** Binding of the fragment_location_timeout layout: the no-location message with its Wi-Fi and retry choices. */
public abstract class FragmentLocationTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final Button connectToWifi;

  @NonNull
  public final Button locationRetry;

  @NonNull
  public final TextView locationTimeoutDescription;

  @Bindable
  protected mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel mModel;

  protected FragmentLocationTimeoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button connectToWifi, Button locationRetry, TextView locationTimeoutDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectToWifi = connectToWifi;
    this.locationRetry = locationRetry;
    this.locationTimeoutDescription = locationTimeoutDescription;
  }

  public abstract void setModel(@Nullable mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel model);

  @Nullable
  public mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLocationTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentLocationTimeoutBinding>inflateInternal(inflater, R.layout.fragment_location_timeout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLocationTimeoutBinding bind(@NonNull View view) {
    return (FragmentLocationTimeoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_location_timeout);
  }
}
