package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding of fragment_order_summary_section_header (a section header of the order summary); the root is slot 0.
 */
public class TextPairLinearBindingImpl extends TextPairLinearBinding {
  @Nullable
  private static final SparseIntArray viewsWithIds;

  private long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.title_text, 1);
    viewsWithIds.put(R.id.footer_text, 2);
  }

  public TextPairLinearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private TextPairLinearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
    this.contentLayout.setTag(null);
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
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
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
