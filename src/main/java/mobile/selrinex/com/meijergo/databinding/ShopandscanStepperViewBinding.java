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

/** Binding of the shopandscan_stepper_view layout: the quantity stepper: minus, the quantity, plus. */
public abstract class ShopandscanStepperViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton btnAdd;

  @NonNull
  public final android.widget.ImageButton btnMinus;

  @NonNull
  public final android.widget.ProgressBar pbStepper;

  @NonNull
  public final android.widget.TextView tvQtyLabel;

  @NonNull
  public final android.widget.TextView tvQuantityInput;

  protected ShopandscanStepperViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btnAdd, android.widget.ImageButton btnMinus, android.widget.ProgressBar pbStepper, android.widget.TextView tvQtyLabel, android.widget.TextView tvQuantityInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnMinus = btnMinus;
    this.pbStepper = pbStepper;
    this.tvQtyLabel = tvQtyLabel;
    this.tvQuantityInput = tvQuantityInput;
  }

  @NonNull
  public static ShopandscanStepperViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ShopandscanStepperViewBinding>inflateInternal(inflater, R.layout.shopandscan_stepper_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopandscanStepperViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopandscanStepperViewBinding bind(@NonNull View view) {
    return (ShopandscanStepperViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.shopandscan_stepper_view);
  }
}
