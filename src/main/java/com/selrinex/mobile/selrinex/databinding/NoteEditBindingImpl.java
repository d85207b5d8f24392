/*
 * Binds the note editing form to CredentialsFormBinding, with the CoordinatorLayout root held
 * here. The form has a scroll view with a note text field, an add button, a section with delete
 * and update buttons, and a ProgressView, all found by id. The superclass constructor takes the
 * eleven views in its own order, so each cast must match the slot the id was given below. No
 * variables or observed fields exist, so a rebind only resets the dirty flag.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public class NoteEditBindingImpl extends CredentialsFormBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final CoordinatorLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    // Ids get slots 1 to 11 and slot 0 is the root, so the count passed to mapBindings is 12, one
    // per slot; adding a view means adding a slot and raising that count.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.scrollView, 2);
    viewsWithIds.put(R.id.view_container, 3);
    viewsWithIds.put(R.id.textInputLayout, 4);
    viewsWithIds.put(R.id.note, 5);
    viewsWithIds.put(R.id.barrier2, 6);
    viewsWithIds.put(R.id.add_note_button, 7);
    viewsWithIds.put(R.id.note_edition_section, 8);
    viewsWithIds.put(R.id.delete_note_button, 9);
    viewsWithIds.put(R.id.update_note_button, 10);
    viewsWithIds.put(R.id.progress_view, 11);
  }

  public NoteEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
  }

  private NoteEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing in this layout is observed, so onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[7]
        , (Barrier) bindings[6]
        , (MaterialButton) bindings[9]
        , (TextInputEditText) bindings[5]
        , (ConstraintLayout) bindings[8]
        , (ProgressView) bindings[11]
        , (ScrollView) bindings[2]
        , (TextInputLayout) bindings[4]
        , (MaterialToolbar) bindings[1]
        , (MaterialButton) bindings[10]
        , (ConstraintLayout) bindings[3]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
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

  /**
   * True from construction until executeBindings runs, because invalidateAll in the constructor
   * leaves the flag at 0x1 and only executeBindings sets it back to 0.
   */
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
