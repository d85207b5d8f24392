package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobile.selrinex.com.mfuel.R;

/**
 * Binds the receipt option row.
 */
public abstract class MfuelFuelPreferencesReceiptOptionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReceiptOption;

  protected MfuelFuelPreferencesReceiptOptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvReceiptOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReceiptOption = tvReceiptOption;
  }

  @NonNull
  public static MfuelFuelPreferencesReceiptOptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MfuelFuelPreferencesReceiptOptionViewBinding>inflateInternal(inflater, R.layout.mfuel_fuel_preferences_receipt_option_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MfuelFuelPreferencesReceiptOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MfuelFuelPreferencesReceiptOptionViewBinding bind(@NonNull View view) {
    return (MfuelFuelPreferencesReceiptOptionViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mfuel_fuel_preferences_receipt_option_view);
  }
}
