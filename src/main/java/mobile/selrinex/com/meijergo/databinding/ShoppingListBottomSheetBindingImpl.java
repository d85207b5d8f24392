package mobile.selrinex.com.meijergo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.BR;
import mobile.selrinex.com.meijergo.R;

/** Finds the views of shopping_list_bottom_sheet by their ids. */
public class ShoppingListBottomSheetBindingImpl extends ShoppingListBottomSheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ShoppingListBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ShoppingListBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]);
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
    if (BR.item == variableId) {
      setItem((mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartViewModel item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.item);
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
  }
}
