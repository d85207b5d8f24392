/*
 * Binds the scan screen to a ScanViewModel2: the toolbar title comes from the view model's title
 * text, and the progress bar's visibility from its progress status. setScanViewModel registers the
 * model as observed field 0, so its property changes arrive in onFieldChange, which sets one dirty
 * bit per property. executeBindings then reads the bits and updates only the views they touch.
 * Every read and write of dirtyFlags happens under the instance lock, so a bit set on one thread
 * is not lost while executeBindings takes and clears them.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.i18n.androidx.ToolbarBindingsKtKt;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.scan.viewmodel.ScanViewModel2;

public class ScannerBindingImpl extends ScanBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final CoordinatorLayout rootLayout2;

  // 0x1: view model replaced, 0x2 / 0x4: view model properties changed, 0x8: invalidate all
  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    // Slots 3 to 9 come from ids. Slots 0 to 2 (root, progress bar, toolbar) are found by their
    // binding tags, giving 10 entries.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.app_bar, 3);
    viewsWithIds.put(R.id.camera_surfaceview, 4);
    viewsWithIds.put(R.id.horizontal_guide_line, 5);
    viewsWithIds.put(R.id.scanner_arrows_overlay, 6);
    viewsWithIds.put(R.id.scanner_text, 7);
    viewsWithIds.put(R.id.bottom_sheet, 8);
    viewsWithIds.put(R.id.product_list_view, 9);
  }

  public ScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
  }

  private ScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed slot 0 for the view model, the slot that
    // updateRegistration and onFieldChange use.
    super(bindingComponent, root, 1
        , (View) bindings[3]
        , (ConstraintLayout) bindings[8]
        , (MaterialToolbar) bindings[2]
        , (SurfaceView) bindings[4]
        , (Guideline) bindings[5]
        , (RecyclerView) bindings[9]
        , (ProgressBar) bindings[1]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        );
    // The toolbar and progress bar are bound by expressions, so their binding tags are cleared
    // like the root's.
    this.toolbar.setTag(null);
    this.rootLayout2 = (CoordinatorLayout) bindings[0];
    this.rootLayout2.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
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
      // 33 is also the id this class passes to notifyPropertyChanged; any other id is reported as
      // not set.
      if (33 == variableId) {
        setScanViewModel((ScanViewModel2) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setScanViewModel(@Nullable ScanViewModel2 ScanViewModel2) {
    // Replaces the object observed in slot 0, so changes from a previous view model stop reaching
    // onFieldChange.
    updateRegistration(0, ScanViewModel2);
    this.scanViewModel = ScanViewModel2;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeScanViewModel((ScanViewModel2) object, fieldId);
    }
    return false;
  }

  private boolean onChangeScanViewModel(ScanViewModel2 ScanViewModel2, int fieldId) {
      // fieldId 0 stands for a change to the whole object and sets the same bit as replacing the
      // view model; 0x1 is in both masks, so both views rebind.
      if (fieldId == 0) {
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
      else if (fieldId == 45) {
        // Property 45 sets 0x2, which only the progress mask 0xb includes.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
      }
      else if (fieldId == 64) {
        // Property 64 sets 0x4, which only the title mask 0xd includes.
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
      }
      // Returning false for any other property tells the library no rebind is needed.
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies the flags and clears them in one locked step, so a bit set while the views below
      // are updated stays for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FormattedString titleTextGet = null;
    int progressStatusGet = 0;

    ScanViewModel2 ScanViewModel2 = scanViewModel;

    // Example: after only property 45 changes, the flags are 0x2. 0x2 & 0xd is 0, so the title is
    // left alone, while 0x2 & 0xb is 2, so the progress status is read and applied.
    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {
                // With no view model the title stays null and the status stays 0, which is
                // View.VISIBLE, so the progress bar is shown.
                if (ScanViewModel2 != null) {
                    titleTextGet = ScanViewModel2.getTitleText();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                if (ScanViewModel2 != null) {
                    progressStatusGet = ScanViewModel2.getProgressStatus();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        ToolbarBindingsKtKt.bindTitle(this.toolbar, titleTextGet);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // The status goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
        // GONE.
        this.progressBar.setVisibility(progressStatusGet);
    }
  }
}
