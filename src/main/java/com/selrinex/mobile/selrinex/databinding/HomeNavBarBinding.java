/*
 * Drives the home app bar from a NavBarItem: texts, content descriptions, the fulfillment logo,
 * the visibility of the cart button and fulfillment bar, a cart badge count, and eight tap
 * targets. The item is observed in slot 0 and its three ObservableInt fields in slots 1 to 3.
 * onFieldChange turns each notification into bits of mDirtyFlags, and executeBindings snapshots
 * those bits and re-reads only the values whose mask matches. Bit 0x1 means a new item and touches
 * every value, while bit 0x800 comes from invalidateAll and also reattaches listeners. Taps come
 * back as ClickCallback ids 1 to 8 and become NavBarItem calls.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.badge.BadgeBindingAdapter;
import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.NavBarItem;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;
import com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters;

public class HomeNavBarBinding extends com.selrinex.mobile.selrinex.databinding.AppBarHomeBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // header_container and logo are found by id only, in slots 13 and 14; slots 0 to 12 hold
        // the views this binding writes to, which is why only those have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.header_container, 13);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.logo, 14);
    }

    @Nullable
    private final View.OnClickListener orderOptionsButtonListener;
    @Nullable
    private final View.OnClickListener shoppingListButtonListener;
    @Nullable
    private final View.OnClickListener scanButtonListener;
    @Nullable
    private final View.OnClickListener searchTextListener;
    @Nullable
    private final View.OnClickListener fulfillmentBarListener;
    @Nullable
    private final View.OnClickListener menuButtonListener;
    @Nullable
    private final View.OnClickListener searchIconListener;
    @Nullable
    private final View.OnClickListener greetingTextListener;

    /**
     * Bit map: 0x1 item, 0x2 cart count, 0x4 cart icon visibility, 0x8 fulfillment bar visibility,
     * 0x10 greeting content description, 0x20 greeting, 0x40 cart description, 0x80 logo resource,
     * 0x100 location name, 0x200 availability time, 0x400 available visibility, 0x800 full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public HomeNavBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }

    private HomeNavBarBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 4 is the number of observed slots, matching cases 0 to 3 in onFieldChange; the view
        // slots are listed in the superclass's parameter order, not by index, so toolbar (slot 0)
        // is followed by menuButton (slot 6).
        super(bindingComponent, roots[0], 4
            , (Toolbar) bindings[0]
            , (ImageButton) bindings[6]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[10]
            , (ImageView) bindings[9]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[14]
            , (ImageButton) bindings[12]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[4]
            , (ImageButton) bindings[7]
            );
        this.toolbar.setTag(null);
        this.menuButton.setTag(null);
        this.titleText.setTag(null);
        this.fulfillmentBar.setTag(null);
        this.fulfillmentLocationText.setTag(null);
        this.fulfillmentLogo.setTag(null);
        this.greetingText.setTag(null);
        this.orderOptionsButton.setTag(null);
        this.scanButton.setTag(null);
        this.searchText.setTag(null);
        this.searchBar.setTag(null);
        this.searchIcon.setTag(null);
        this.shoppingListButton.setTag(null);
        // Takes the whole roots array because this binding is built over several root views, with
        // roots[0] passed to the superclass as the root.
        setRootTag(roots);
        // Each listener carries the id that _internalCallbackOnClick switches on; searchText and
        // searchIcon (2 and 3) lead to the same call, as do fulfillmentBar and orderOptionsButton
        // (7 and 8).
        orderOptionsButtonListener = new ClickCallback(this, 8);
        shoppingListButtonListener = new ClickCallback(this, 6);
        scanButtonListener = new ClickCallback(this, 4);
        searchTextListener = new ClickCallback(this, 2);
        fulfillmentBarListener = new ClickCallback(this, 7);
        menuButtonListener = new ClickCallback(this, 5);
        searchIconListener = new ClickCallback(this, 3);
        greetingTextListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every mask in executeBindings, so this one bit reruns every read,
            // every view update and the listener setup.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 33:
                setNavBarItem((NavBarItem) variable);
                return true;
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setNavBarItem(@Nullable NavBarItem NavBarItem) {
        // Registers the new item in slot 0 so its property changes reach onChangeNavBarItem; this
        // happens before the field write and the dirty bit, so the next pass sees an item that is
        // already watched.
        updateRegistration(0, NavBarItem);
        this.mNavBarItem = NavBarItem;
        synchronized (this) {
            // Only 0x1 is set here; the nested ObservableInt registrations are refreshed in
            // executeBindings, whose 0x803, 0x805 and 0x809 blocks all include this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration: 0 for the item and 1 to 3 for
        // its ObservableInt fields; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBarItem((NavBarItem) object, fieldId);
            case 1 :
                return onChangeNavBarItemCartItemCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeNavBarItemCartIconVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeNavBarItemFulfillmentBarVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed property as dirty.
    private boolean onChangeNavBarItem(NavBarItem NavBarItem, int fieldId) {
        // Field id 0 means the item reported every property changed, which is treated like a new
        // item; each other id sets only the bits of the values it affects.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // This id sets two bits. For example, a change with id 8 leaves 0x42, which passes the
            // 0x841 and 0x803 masks and updates menuButton's content description and badge, while
            // every other block is skipped.
            synchronized (this) {
                mDirtyFlags |= 0x42L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // Ids 7 and 25 set the same bits as a change in the cartIconVisibility or
            // fulfillmentBarVisibility ObservableInt itself, so either path refreshes the same
            // view.
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unknown ids leave the flags untouched and request no rebind.
        return false;
    }

    private boolean onChangeNavBarItemCartItemCount(ObservableInt NavBarItemCartItemCount, int fieldId) {
        // For an ObservableInt only field id 0, its whole value, is acted on.
        if (fieldId == 0) {
            synchronized (this) {
                // Sets 0x40 along with 0x2, so the cart description is re-read whenever the count
                // changes.
                mDirtyFlags |= 0x42L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavBarItemCartIconVisibility(ObservableInt NavBarItemCartIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavBarItemFulfillmentBarVisibility(ObservableInt NavBarItemFulfillmentBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; bits set after this point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavBarItem navBarItem = mNavBarItem;
        int navBarItemCartItemCountGet = 0;
        int navBarItemCartIconVisibilityGet = 0;
        int navBarItemFulfillmentBarVisibilityGet = 0;
        ObservableInt navBarItemCartItemCount = null;
        ObservableInt navBarItemCartIconVisibility = null;
        ObservableInt navBarItemFulfillmentBarVisibility = null;
        FormattedString navBarItemGreeting = null;
        FormattedString navBarItemFulfillmentLocationName = null;
        FormattedString navBarItemCartDescription = null;
        FormattedString navBarItemGreetingContentDescription = null;
        FormattedString navBarItemFulfillmentAvailabilityTime = null;
        boolean navBarItemFulfillmentAvailableVisibility = false;
        int navBarItemFulfillmentLogoResource = 0;

        // 0xfff covers every bit, so this skips the reads only when nothing at all is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each read mask is one value bit plus 0x1 (new item) plus 0x800 (full invalidate);
            // with a null item the locals keep their defaults of null, 0 or false.
            if ((dirtyFlags & 0x901L) != 0) {
                if (navBarItem != null) {
                    // read navBarItem.fulfillmentLocationName
                    navBarItemFulfillmentLocationName = navBarItem.getFulfillmentLocationName();
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                if (navBarItem != null) {
                    // read navBarItem.greetingContentDescription
                    navBarItemGreetingContentDescription = navBarItem.getGreetingContentDescription();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if (navBarItem != null) {
                    // read navBarItem.cartDescription
                    navBarItemCartDescription = navBarItem.getCartDescription();
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if (navBarItem != null) {
                    // read navBarItem.greeting
                    navBarItemGreeting = navBarItem.getGreeting();
                }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if (navBarItem != null) {
                    // read navBarItem.fulfillmentAvailabilityTime
                    navBarItemFulfillmentAvailabilityTime = navBarItem.getFulfillmentAvailabilityTime();
                }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (navBarItem != null) {
                    // read navBarItem.fulfillmentLogoResource
                    navBarItemFulfillmentLogoResource = navBarItem.getFulfillmentLogoResource();
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (navBarItem != null) {
                    // read navBarItem.fulfillmentAvailableVisibility
                    navBarItemFulfillmentAvailableVisibility = navBarItem.getFulfillmentAvailableVisibility();
                }
            }
            if ((dirtyFlags & 0x803L) != 0) {
                if (navBarItem != null) {
                    // read navBarItem.cartItemCount
                    navBarItemCartItemCount = navBarItem.getCartItemCount();
                }
                // Runs even when the item or its field is null, so slot 1 follows whichever
                // ObservableInt the item exposes now and onChangeNavBarItemCartItemCount hears its
                // changes.
                updateRegistration(1, navBarItemCartItemCount);
                // A null ObservableInt leaves the count at 0 for the badge below.
                if (navBarItemCartItemCount != null) {
                    // read navBarItem.cartItemCount.get()
                    navBarItemCartItemCountGet = navBarItemCartItemCount.get();
                }
            }
            if ((dirtyFlags & 0x805L) != 0) {
                if (navBarItem != null) {
                    // read navBarItem.cartIconVisibility
                    navBarItemCartIconVisibility = navBarItem.getCartIconVisibility();
                }
                updateRegistration(2, navBarItemCartIconVisibility);
                if (navBarItemCartIconVisibility != null) {
                    // read navBarItem.cartIconVisibility.get()
                    navBarItemCartIconVisibilityGet = navBarItemCartIconVisibility.get();
                }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                if (navBarItem != null) {
                    // read navBarItem.fulfillmentBarVisibility
                    navBarItemFulfillmentBarVisibility = navBarItem.getFulfillmentBarVisibility();
                }
                updateRegistration(3, navBarItemFulfillmentBarVisibility);
                if (navBarItemFulfillmentBarVisibility != null) {
                    // read navBarItem.fulfillmentBarVisibility.get()
                    navBarItemFulfillmentBarVisibilityGet = navBarItemFulfillmentBarVisibility.get();
                }
            }
        }
        // The cart description becomes the content description of menuButton, the same button
        // whose visibility and badge follow the cart fields below.
        if ((dirtyFlags & 0x841L) != 0) {
            I18nBindingAdapters.setContentDescription(this.menuButton, navBarItemCartDescription);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The listeners never change, so they are attached only on a full invalidate and not
            // when the item is replaced.
            this.menuButton.setOnClickListener(menuButtonListener);
            this.fulfillmentBar.setOnClickListener(fulfillmentBarListener);
            this.greetingText.setOnClickListener(greetingTextListener);
            this.orderOptionsButton.setOnClickListener(orderOptionsButtonListener);
            this.scanButton.setOnClickListener(scanButtonListener);
            this.searchText.setOnClickListener(searchTextListener);
            this.searchIcon.setOnClickListener(searchIconListener);
            this.shoppingListButton.setOnClickListener(shoppingListButtonListener);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // With no item or no cartIconVisibility, 0 is passed, which is View.VISIBLE.
            this.menuButton.setVisibility(navBarItemCartIconVisibilityGet);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // The badge on menuButton is drawn by the project's BadgeBindingAdapter; 0 is passed
            // when the count is absent.
            BadgeBindingAdapter.bindCartIconItemCount(this.menuButton, navBarItemCartItemCountGet);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            I18nBindingAdapters.setText(this.titleText, navBarItemFulfillmentAvailabilityTime);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // titleText shows the availability time, and its visibility comes from a boolean
            // through VisibilityBindingAdapters rather than from an int.
            VisibilityBindingAdapters.bindIsVisible(this.titleText, navBarItemFulfillmentAvailableVisibility);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            this.fulfillmentBar.setVisibility(navBarItemFulfillmentBarVisibilityGet);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            I18nBindingAdapters.setText(this.fulfillmentLocationText, navBarItemFulfillmentLocationName);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            // A missing item gives resource id 0 here, since the local keeps its default.
            this.fulfillmentLogo.setImageResource(navBarItemFulfillmentLogoResource);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            I18nBindingAdapters.setContentDescription(this.greetingText, navBarItemGreetingContentDescription);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // greetingText gets both its text and its content description, each from its own
            // FormattedString and dirty bit.
            I18nBindingAdapters.setText(this.greetingText, navBarItemGreeting);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The ids are those given to each ClickCallback in the constructor.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                NavBarItem navBarItem = mNavBarItem;
                if (navBarItem != null) {
                    // greetingText (id 1) leads to onAccountTapped.
                    navBarItem.onAccountTapped();
                }
                break;
            }
            case 2: {
                NavBarItem navBarItem = mNavBarItem;
                if (navBarItem != null) {
                    navBarItem.onSearchTapped();
                }
                break;
            }
            case 3: {
                NavBarItem navBarItem = mNavBarItem;
                if (navBarItem != null) {
                    navBarItem.onSearchTapped();
                }
                break;
            }
            case 4: {
                NavBarItem navBarItem = mNavBarItem;
                if (navBarItem != null) {
                    navBarItem.onScanTapped();
                }
                break;
            }
            case 5: {
                NavBarItem navBarItem = mNavBarItem;
                if (navBarItem != null) {
                    // menuButton (id 5) leads to onCartTapped, matching its cart badge and
                    // description.
                    navBarItem.onCartTapped();
                }
                break;
            }
            case 6: {
                NavBarItem navBarItem = mNavBarItem;
                if (navBarItem != null) {
                    navBarItem.onShoppingListTapped();
                }
                break;
            }
            case 7: {
                NavBarItem navBarItem = mNavBarItem;
                if (navBarItem != null) {
                    navBarItem.onOrderOptionsTapped();
                }
                break;
            }
            case 8: {
                NavBarItem navBarItem = mNavBarItem;
                if (navBarItem != null) {
                    navBarItem.onOrderOptionsTapped();
                }
                break;
            }
            default:
                break;
        }
    }
}
