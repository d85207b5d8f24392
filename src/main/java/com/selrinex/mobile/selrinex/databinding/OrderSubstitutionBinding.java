/*
 * Binds a layout that nests four included layouts inside its content container, plus an app bar,
 * toolbar, scroll content, a button row and a progress view. This binding owns the included
 * bindings: it registers them as contained and forwards invalidation, execution and the lifecycle
 * owner to each. It reports pending work while any of them has some. Change notices from the four
 * observed slots set bits 0x1 to 0x8, and invalidateAll sets 0x10. executeBindings binds nothing
 * of its own beyond clearing those bits and running the includes.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public class OrderSubstitutionBinding extends OrderSubstitutionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout4;
    private long mDirtyFlags = -1L;

    static {
        // The 14 slots cover the root, the content container, four includes and eight views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The includes sit inside the view in slot 1 and fill slots 2 to 5 in the order their
        // layout names are listed; for example, the first name lands in slot 2, which is cast to
        // SummaryBinding.
        sIncludes.setIncludes(1,
                new String[]{"view_order_substitution_not_available_header", "review_order_substitution_not_available_list_section", "view_order_substitution_header", "review_order_substitution_list_section"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.view_order_substitution_not_available_header, R.layout.review_order_substitution_not_available_list_section, R.layout.view_order_substitution_header, R.layout.review_order_substitution_list_section});
        // Slots 6 to 13 are views found by id, after the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.order_substitution_content, 8);
        sViewsWithIds.put(R.id.substitutionOnlyHeaderText, 9);
        sViewsWithIds.put(R.id.substitution_buttons_container, 10);
        sViewsWithIds.put(R.id.substitution_confirm_button, 11);
        sViewsWithIds.put(R.id.substitution_skip_button, 12);
        sViewsWithIds.put(R.id.progress_view, 13);
    }

    public OrderSubstitutionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 must match the slot count in sIncludes, or the include and id slots would
        // not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OrderSubstitutionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves the observed field slots that onFieldChange dispatches on, indices 0 to 3.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[6]
                , (ScrollView) bindings[8]
                , (PageHeaderBinding) bindings[4]
                , (LinearLayout) bindings[1]
                , (SummaryBinding) bindings[2]
                , (ProgressView) bindings[13]
                , (ItemsListBinding) bindings[3]
                , (FooterBinding) bindings[5]
                , (ConstraintLayout) bindings[10]
                , (MaterialButton) bindings[11]
                , (TextView) bindings[9]
                , (MaterialTextView) bindings[12]
                , (MaterialToolbar) bindings[7]
        );
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        // setContainedBinding makes this binding the parent of each include, so an include's
        // rebind request goes through this binding instead of running on its own.
        setContainedBinding(this.includedHeader);
        // contentLayout is slot 1, the container of the includes; its layout tag is cleared like
        // the root's.
        this.contentLayout.setTag(null);
        setContainedBinding(this.includedSummary);
        setContainedBinding(this.includedItems);
        setContainedBinding(this.includedFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the includes run, so a change reported while they run
            // sets a new bit that hasPendingBindings will still see.
            this.mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings here in the order summary, items, header,
        // footer.
        ViewDataBinding.executeBindingsOn(this.includedSummary);
        ViewDataBinding.executeBindingsOn(this.includedItems);
        ViewDataBinding.executeBindingsOn(this.includedHeader);
        ViewDataBinding.executeBindingsOn(this.includedFooter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after this binding's own bits, so callers waiting on this
        // binding also wait for every nested one.
        if (includedSummary.hasPendingBindings()) {
            return true;
        }
        if (includedItems.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies above the four change bits 0x1 to 0x8, so a full invalidation stays
            // distinct from any single slot change.
            mDirtyFlags = 0x10L;
        }
        // Each include is invalidated before this binding's requestRebind, so the next pass
        // rebinds all four.
        includedSummary.invalidateAll();
        includedItems.invalidateAll();
        includedHeader.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // index is the observed slot, and each case casts to a different binding type and sets its
        // own bit; for example, index 2 with fieldId 0 sets 0x4. An index outside 0 to 3 returns
        // false.
        switch (index) {
            case 0:
                return onNotAvailableListSectionChanged((ItemsListBinding) localFieldObject, fieldId);
            case 1:
                return onSubstitutionListSectionChanged((FooterBinding) localFieldObject, fieldId);
            case 2:
                return onSubstitutionHeaderChanged((PageHeaderBinding) localFieldObject, fieldId);
            case 3:
                return onNotAvailableHeaderChanged((SummaryBinding) localFieldObject, fieldId);
        }
        return false;
    }

    private boolean onNotAvailableListSectionChanged(ItemsListBinding NotAvailableListSection, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty and returns true; every other field id is
            // ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSubstitutionListSectionChanged(FooterBinding SubstitutionListSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSubstitutionHeaderChanged(PageHeaderBinding SubstitutionHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onNotAvailableHeaderChanged(SummaryBinding NotAvailableHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The included bindings get the same owner, so any lifecycle-aware observation inside them
     * follows this binding's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedSummary.setLifecycleOwner(lifecycleOwner);
        includedItems.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
    }
}
