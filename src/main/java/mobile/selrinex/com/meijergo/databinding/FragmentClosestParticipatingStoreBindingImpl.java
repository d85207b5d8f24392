package mobile.selrinex.com.meijergo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.BR;
import mobile.selrinex.com.meijergo.R;

/** Finds the views of fragment_closest_participating_store by their ids and binds its variables. */
public class FragmentClosestParticipatingStoreBindingImpl extends FragmentClosestParticipatingStoreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closest_store_message, 2);
    sViewsWithIds.put(R.id.closest_store_name, 3);
    sViewsWithIds.put(R.id.closest_store_address, 1);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentClosestParticipatingStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentClosestParticipatingStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    if (BR.model == variableId) {
      setModel((mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.model);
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
    final mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel model = mModel;
    if (model != null) {
      closestStoreMessage.setText(model.getClosestParticipatingStoreMessage().get());
      closestStoreName.setText(model.getClosestParticipatingStoreName().get());
      closestStoreAddress.setText(model.getClosestParticipatingStoreAddress().get());
    }
  }
}
