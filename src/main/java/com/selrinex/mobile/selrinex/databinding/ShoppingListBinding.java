/*
 * Binds the personalised shopping-list layout to its parent binding class and keeps an included
 * fulfillment-bar binding in step with it. The public constructor maps the root, the app bar, the
 * included bar and three id-mapped views into six slots. The private constructor registers the bar
 * as a child binding. A change reported by the bar sets bit 1 of pendingFlags and invalidateAll
 * sets bit 2. executeBindings clears the flags and runs the bar's pending bindings, since this
 * binding holds no variables of its own.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public class ShoppingListBinding extends PersonalizedShoppingListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    /**
     * Bit 1 marks a change in the fulfillment bar and bit 2 a full invalidation; -1 keeps every
     * bit dirty until the constructor's invalidateAll sets 2.
     */
    private long pendingFlags = -1;

    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final AppBarLayout appBarLayout;

    public ShoppingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the app bar layout, 2 the included bar, and 3 to 5 the
        // toolbar, list and progress view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private boolean onChangeFulfillmentBar(CardRowBinding binding, int fieldId) {
        // Only field id 0, the all-properties id, schedules work; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
        // Running the child's bindings here means a rebind of this binding also flushes the bar's
        // pending values.
        ViewDataBinding.executeBindingsOn(this.fulfillmentBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // A bar with pending work keeps this binding reporting pending.
        if (this.fulfillmentBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        // The bar is invalidated before requestRebind so that one scheduled pass executes both
        // bindings.
        this.fulfillmentBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the contained fulfillment bar, the one local field declared to super;
        // other ids never occur and return false.
        switch (localFieldId) {
            case 0:
                return onChangeFulfillmentBar((CardRowBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the bar's lifecycle-aware bindings on the same owner as this
        // binding.
        this.fulfillmentBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it and always reports success.
        return true;
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The include is declared inside slot 1, the app bar layout, and fills slot 2 with the
        // bar's binding.
        includedLayouts.setIncludes(1, new String[] {"view_fulfillment_bar"}, new int[] {2}, new int[] {R.layout.view_fulfillment_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.shopping_list, 4);
        viewIds.put(R.id.progress_view, 5);
    }

    private ShoppingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CardRowBinding) bindings[2]
                , (ProgressView) bindings[5]
                , (RecyclerView) bindings[4]
                , (MaterialToolbar) bindings[3]
        );
        // Registers the bar so its notifications arrive in onFieldChange as local field 0.
        setContainedBinding(this.fulfillmentBar);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        // Clears the binding tag used to locate the app bar during mapping; the app bar is held
        // here because the superclass constructor does not receive it.
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
