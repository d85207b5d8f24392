package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;

/**
 * Binding of dialog_cart_product_savings (a line's savings: the product, its badges, prices and one row per
 * discount); the root is slot 0.
 */
public class DialogCartProductSavingsBindingImpl extends DialogCartProductSavingsBinding {
  @Nullable
  private static final SparseIntArray viewsWithIds;

  private long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.top_barrier, 1);
    viewsWithIds.put(R.id.bottom_barrier, 2);
    viewsWithIds.put(R.id.close_button, 3);
    viewsWithIds.put(R.id.header_spacer, 4);
    viewsWithIds.put(R.id.footer_spacer, 5);
    viewsWithIds.put(R.id.title_text, 6);
    viewsWithIds.put(R.id.product_image, 7);
    viewsWithIds.put(R.id.price_text, 8);
    viewsWithIds.put(R.id.savings_text, 9);
    viewsWithIds.put(R.id.unit_price_text, 10);
    viewsWithIds.put(R.id.cart_label, 11);
    viewsWithIds.put(R.id.savings_list, 12);
    viewsWithIds.put(R.id.expiry_text, 13);
    viewsWithIds.put(R.id.footer_text, 14);
    viewsWithIds.put(R.id.product_sale_badge, 15);
    viewsWithIds.put(R.id.product_mperks_badge, 16);
  }

  public DialogCartProductSavingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewsWithIds));
  }

  private DialogCartProductSavingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Barrier) bindings[1]
        , (Barrier) bindings[2]
        , (ImageButton) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        , (MaterialTextView) bindings[6]
        , (ImageView) bindings[7]
        , (MaterialTextView) bindings[8]
        , (MaterialTextView) bindings[9]
        , (MaterialTextView) bindings[10]
        , (MaterialTextView) bindings[11]
        , (RecyclerView) bindings[12]
        , (MaterialTextView) bindings[13]
        , (MaterialTextView) bindings[14]
        , (View) bindings[15]
        , (View) bindings[16]
        );
    ((View) bindings[0]).setTag(null);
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
