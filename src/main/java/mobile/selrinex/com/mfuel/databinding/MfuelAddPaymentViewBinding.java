package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobile.selrinex.com.mfuel.R;

/**
 * Binds the add payment method row.
 */
public abstract class MfuelAddPaymentViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addPaymentViewContainer;

  protected MfuelAddPaymentViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout addPaymentViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPaymentViewContainer = addPaymentViewContainer;
  }

  @NonNull
  public static MfuelAddPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MfuelAddPaymentViewBinding>inflateInternal(inflater, R.layout.mfuel_add_payment_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MfuelAddPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MfuelAddPaymentViewBinding bind(@NonNull View view) {
    return (MfuelAddPaymentViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mfuel_add_payment_view);
  }
}
