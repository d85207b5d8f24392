package mobile.selrinex.com.meijergo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.BR;
import mobile.selrinex.com.meijergo.R;

/** Finds the views of shopandscan_fragment_key_in_item_quantity by their ids and binds its variables. */
public class ShopandscanFragmentKeyInItemQuantityBindingImpl extends ShopandscanFragmentKeyInItemQuantityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_item_name, 4);
    sViewsWithIds.put(R.id.tv_item_price, 5);
    sViewsWithIds.put(R.id.shop_and_scan_stepper, 3);
    sViewsWithIds.put(R.id.btn_add_to_cart, 1);
    sViewsWithIds.put(R.id.btn_cancel, 2);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ShopandscanFragmentKeyInItemQuantityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ShopandscanFragmentKeyInItemQuantityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (mobile.selrinex.com.meijergo.widgets.ShopAndScanStepper) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewState == variableId) {
      setViewState((mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemQuantityViewModel.ViewState) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewState(@Nullable mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemQuantityViewModel.ViewState viewState) {
    this.mViewState = viewState;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    final mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemQuantityViewModel.ViewState state = mViewState;
    if (state != null) {
      tvItemName.setText(state.getItemName());
      com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setLocalizedText(tvItemPrice, state.getPriceTextHelper());
      btnAddToCart.setEnabled(state.getButtonsEnabled());
      btnCancel.setEnabled(state.getButtonsEnabled());
      if (state.getCancelText() != null) com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setLocalizedText(btnCancel, state.getCancelText());
    }
  }
}
