package mobile.selrinex.com.meijergo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.BR;
import mobile.selrinex.com.meijergo.R;

/** Finds the views of fragment_retrieved_cart_items by their ids and binds its variables. */
public class FragmentRetrievedCartItemsBindingImpl extends FragmentRetrievedCartItemsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"meijergolib_retrieve_success_view"},
        new int[] {2},
        new int[] {R.layout.meijergolib_retrieve_success_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.acknowledge_button, 1);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRetrievedCartItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentRetrievedCartItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (mobile.selrinex.com.meijergo.databinding.MeijergolibRetrieveSuccessViewBinding) bindings[2]);
    setContainedBinding(this.success);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    success.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    if (success.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.RetrieveCartItemsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.RetrieveCartItemsViewModel item) {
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
    executeBindingsOn(success);
  }
}
