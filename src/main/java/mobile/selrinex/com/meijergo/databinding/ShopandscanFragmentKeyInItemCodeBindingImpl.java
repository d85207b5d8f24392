package mobile.selrinex.com.meijergo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.BR;
import mobile.selrinex.com.meijergo.R;

/** Finds the views of shopandscan_fragment_key_in_item_code by their ids and binds its variables. */
public class ShopandscanFragmentKeyInItemCodeBindingImpl extends ShopandscanFragmentKeyInItemCodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"shopandscan_key_in_item_error_layout"},
        new int[] {3},
        new int[] {R.layout.shopandscan_key_in_item_error_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_cancel, 1);
    sViewsWithIds.put(R.id.btn_look_up, 2);
    sViewsWithIds.put(R.id.et_plu_input, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
    sViewsWithIds.put(R.id.tv_plu_label, 6);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ShopandscanFragmentKeyInItemCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ShopandscanFragmentKeyInItemCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (mobile.selrinex.com.meijergo.databinding.ShopandscanKeyInItemErrorLayoutBinding) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[6]);
    setContainedBinding(this.errorLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    if (errorLayout.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewState == variableId) {
      setViewState((mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemCodeViewModel.ViewState) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewState(@Nullable mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemCodeViewModel.ViewState viewState) {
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
    final mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemCodeViewModel.ViewState state = mViewState;
    if (state != null) {
      progressBar.setVisibility(state.getProgressVisibility());
      btnLookUp.setEnabled(state.getLookUpIsEnabled());
      btnLookUp.setVisibility(state.getLookUpVisibility());
      btnCancel.setEnabled(state.getCanceledEnabled());
      errorLayout.getRoot().setVisibility(state.getErrorVisibility());
      errorLayout.tvErrorTitle.setText(state.getErrorTitle());
      errorLayout.tvErrorMsg.setText(state.getErrorDescription());
      if (state.getErrorButtonText() != 0) errorLayout.acknowledgeButton.setText(state.getErrorButtonText());
    }
  }
}
