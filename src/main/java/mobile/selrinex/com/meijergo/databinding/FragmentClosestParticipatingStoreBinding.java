package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.R;

/** Binding of the fragment_closest_participating_store layout: the closest store that offers the trip, when none is in range. */
public abstract class FragmentClosestParticipatingStoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView closestStoreAddress;

  @NonNull
  public final android.widget.TextView closestStoreMessage;

  @NonNull
  public final android.widget.TextView closestStoreName;

  @Bindable
  protected mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel mModel;

  protected FragmentClosestParticipatingStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView closestStoreAddress, android.widget.TextView closestStoreMessage, android.widget.TextView closestStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closestStoreAddress = closestStoreAddress;
    this.closestStoreMessage = closestStoreMessage;
    this.closestStoreName = closestStoreName;
  }

  public abstract void setModel(@Nullable mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel model);

  @Nullable
  public mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentClosestParticipatingStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentClosestParticipatingStoreBinding>inflateInternal(inflater, R.layout.fragment_closest_participating_store, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClosestParticipatingStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentClosestParticipatingStoreBinding bind(@NonNull View view) {
    return (FragmentClosestParticipatingStoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_closest_participating_store);
  }
}
