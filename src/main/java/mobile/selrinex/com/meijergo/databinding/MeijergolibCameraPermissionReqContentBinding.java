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

/** Binding of the meijergolib_camera_permission_req_content layout: the camera permission request over the lane's scanner. */
public abstract class MeijergolibCameraPermissionReqContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cameraPermissionMessage;

  @NonNull
  public final android.widget.Button enableCamera;

  @Bindable
  protected mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.CheckoutViewModel mItem;

  protected MeijergolibCameraPermissionReqContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cameraPermissionMessage, android.widget.Button enableCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPermissionMessage = cameraPermissionMessage;
    this.enableCamera = enableCamera;
  }

  public abstract void setItem(@Nullable mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.CheckoutViewModel item);

  @Nullable
  public mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.CheckoutViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static MeijergolibCameraPermissionReqContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MeijergolibCameraPermissionReqContentBinding>inflateInternal(inflater, R.layout.meijergolib_camera_permission_req_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeijergolibCameraPermissionReqContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MeijergolibCameraPermissionReqContentBinding bind(@NonNull View view) {
    return (MeijergolibCameraPermissionReqContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.meijergolib_camera_permission_req_content);
  }
}
