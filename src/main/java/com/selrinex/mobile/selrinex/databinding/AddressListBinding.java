/*
 * Binds the address-list screen to the views its parent binding class holds, and keeps an included
 * "no addresses" card binding in step with it. The public constructor maps the inflated tree into
 * a six-slot array. The private constructor passes those views to the superclass and registers the
 * card as a child binding. A change reported by the card sets bit 1 of pendingFlags and
 * invalidateAll sets bit 2. executeBindings clears both and runs the card's pending bindings, so a
 * rebind here only reaches the included card.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;

public class AddressListBinding extends ProgressToolbarRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Bit 1 marks a change in the included card and bit 2 a full invalidation; -1 marks every bit
     * dirty until the constructor's invalidateAll replaces it with 2.
     */
    private long pendingFlags = -1L;

    @NonNull
    private final CoordinatorLayout rootLayout;

    public AddressListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Six slots are needed: 0 is the root, 1 the included card, and 2 to 5 the views whose ids
        // are put into viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewIds));
    }

    private boolean onChangeNoAddressesView(final ButtonMessageCardBinding buttonMessageCardBinding, final int n2) {
        // Field id 0 is the data binding all-properties id, so only a whole-card change is
        // recorded; any other id returns false and schedules no rebind.
        if (n2 == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.userHasNoAddresses);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        // A card with pending work keeps this binding reporting pending even after its own flags
        // are zero.
        if (this.userHasNoAddresses.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        // The card is invalidated before requestRebind so that the single scheduled pass executes
        // both bindings.
        this.userHasNoAddresses.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return n == 0 && this.onChangeNoAddressesView((ButtonMessageCardBinding) o, n2);
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.userHasNoAddresses.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }

    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(6)).setIncludes(0, new String[]{"no_addresses_view"}, new int[]{1}, new int[]{R.layout.no_addresses_view});
        (viewIds = new SparseIntArray()).put(R.id.toolbar, 2);
        AddressListBinding.viewIds.put(R.id.progress_view, 3);
        AddressListBinding.viewIds.put(R.id.content_to_dim, 4);
        AddressListBinding.viewIds.put(R.id.user_has_addresses, 5);
    }

    private AddressListBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 1, (ConstraintLayout) array[4], (ProgressBar) array[3], (MaterialToolbar) array[2], (RecyclerView) array[5], (ButtonMessageCardBinding) array[1]);
        this.rootLayout = (CoordinatorLayout) array[0];
        this.rootLayout.setTag(null);
        // Registering the card routes its change notifications to onFieldChange as local field 0,
        // the one local field declared to super above.
        this.setContainedBinding(this.userHasNoAddresses);
        this.setRootTag(view);
        // Runs last, after the child is registered, so the first scheduled pass covers the card as
        // well.
        this.invalidateAll();
    }
}
