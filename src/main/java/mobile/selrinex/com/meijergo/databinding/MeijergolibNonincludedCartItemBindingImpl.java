package mobile.selrinex.com.meijergo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.BR;
import mobile.selrinex.com.meijergo.R;

/** Finds the views of meijergolib_nonincluded_cart_item by their ids and binds its variables. */
public class MeijergolibNonincludedCartItemBindingImpl extends MeijergolibNonincludedCartItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_title, 3);
    sViewsWithIds.put(R.id.item_quantity, 2);
    sViewsWithIds.put(R.id.item_price, 1);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MeijergolibNonincludedCartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MeijergolibNonincludedCartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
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
      setItem((mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.NonIncludedCartItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.NonIncludedCartItemViewModel item) {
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
    final mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.NonIncludedCartItemViewModel item = mItem;
    if (item != null) {
      itemTitle.setText(item.itemTitle());
      itemQuantity.setText(item.itemQuantity());
      com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setLocalizedText(itemPrice, item.estimatedPrice());
    }
  }
}
