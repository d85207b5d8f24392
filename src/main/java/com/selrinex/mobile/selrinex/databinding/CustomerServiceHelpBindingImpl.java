/*
 * Binds the help layout to HelpBinding. Its DrawerLayout sits in slot 0 and a ConstraintLayout in
 * slot 1, and the binding also exposes the app bar, the HelpView and a customer service text view.
 * The binding has no variables, so it only tracks whether a rebind is pending through one dirty
 * flag.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.view.HelpView;

public class CustomerServiceHelpBindingImpl extends HelpBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    // Numbering starts at 2 because slots 0 and 1 belong to views without listed ids, which
    // mapBindings places by their binding tags. The highest slot is 4, hence 5 entries below.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.app_bar, 2);
    viewsWithIds.put(R.id.view_help, 3);
    viewsWithIds.put(R.id.customer_service_help, 4);
  }

  public CustomerServiceHelpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }

  private CustomerServiceHelpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (MaterialTextView) bindings[4]
        , (DrawerLayout) bindings[0]
        , (HelpView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    // Both tagged views have their tags cleared once mapping is done: the inherited drawerLayout
    // field here, and the local rootLayout just above.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
