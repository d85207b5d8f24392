package mobile.selrinex.com.meijergo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.BR;
import mobile.selrinex.com.meijergo.R;

/** Finds the views of meijergolib_add_item_message_dialog_fragment by their ids and binds its variables. */
public class MeijergolibAddItemMessageDialogFragmentBindingImpl extends MeijergolibAddItemMessageDialogFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_title, 3);
    sViewsWithIds.put(R.id.message_body, 1);
    sViewsWithIds.put(R.id.message_confirm, 2);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MeijergolibAddItemMessageDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MeijergolibAddItemMessageDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[2]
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
      setItem((mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.AddItemToCartMessageDialogViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.AddItemToCartMessageDialogViewModel item) {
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
    final mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.AddItemToCartMessageDialogViewModel item = mItem;
    if (item != null) {
      messageTitle.setText(item.getTitle());
      messageBody.setText(item.getMessage());
      messageConfirm.setOnClickListener(v -> item.onConfirmationClicked());
    }
  }
}
