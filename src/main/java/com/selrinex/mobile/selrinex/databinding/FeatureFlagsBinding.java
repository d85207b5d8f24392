/*
 * Binds a screen made of FeatureFlagListItemView rows, a TextView, two MaterialButtons and a
 * toolbar to typed fields. The public constructor has mapBindings fill a 38-slot array from the
 * inflated root. The private constructor hands slots 1 to 37 to the base class and keeps the root
 * CoordinatorLayout from slot 0 for itself. There are no variables, observed fields or included
 * layouts, so the binding cycle comes down to one dirty flag: invalidateAll sets it and schedules
 * a pass, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class FeatureFlagsBinding extends FeatureFlagsBindingBase  {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps every named view to its slot; the slots run from 1 to 37 with no gaps, which leaves
     * slot 0 for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar goes to slot 1 but is the last argument the private constructor passes, so
        // slot order and argument order are unrelated.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.featureFlagQueueItEnabled, 2);
        sViewsWithIds.put(R.id.featureFlagShopAndScanAvailable, 3);
        sViewsWithIds.put(R.id.featureFlagShopAndScanRedesign, 4);
        sViewsWithIds.put(R.id.featureFlagCuratedMarketingCarousels, 5);
        sViewsWithIds.put(R.id.featureFlagDiscoverNewItemsCarousel, 6);
        sViewsWithIds.put(R.id.featureFlagNewShoppingList, 7);
        sViewsWithIds.put(R.id.featureFlagOrderSummary, 8);
        sViewsWithIds.put(R.id.featureFlagDepartmentBrowsing, 9);
        sViewsWithIds.put(R.id.featureFlagNewHomeScreen, 10);
        sViewsWithIds.put(R.id.featureFlagNewCouponDetailScreen, 11);
        sViewsWithIds.put(R.id.featureFlagCouponsInHomescreenCarousel, 12);
        sViewsWithIds.put(R.id.featureFlagCouponsInProductListPage, 13);
        sViewsWithIds.put(R.id.featureFlagNewFavorites, 14);
        sViewsWithIds.put(R.id.featureFlagDarkMode, 15);
        sViewsWithIds.put(R.id.featureFlagProductSortingAndFiltering, 16);
        // For example, featureOptInBeta lands in slot 17, which becomes the twenty-sixth argument
        // to the base constructor.
        sViewsWithIds.put(R.id.featureOptInBeta, 17);
        sViewsWithIds.put(R.id.featureOptInSurvey, 18);
        sViewsWithIds.put(R.id.featureBrowseDepartmentBreadcrumbs, 19);
        sViewsWithIds.put(R.id.featureFlagFlyBuy, 20);
        sViewsWithIds.put(R.id.featureFlagItemLevelSavings, 21);
        sViewsWithIds.put(R.id.featureOrderSubstitutions, 22);
        sViewsWithIds.put(R.id.featureNewOrderDetailsReview, 23);
        sViewsWithIds.put(R.id.featureBatchCartModifications, 24);
        sViewsWithIds.put(R.id.featureOutOfStockItemsRemain, 25);
        sViewsWithIds.put(R.id.featureSponsoredProducts, 26);
        sViewsWithIds.put(R.id.featureSpecialBuy, 27);
        sViewsWithIds.put(R.id.featureNewCreateAccountFlow, 28);
        sViewsWithIds.put(R.id.featureNewOrdersAndReceiptsMenu, 29);
        sViewsWithIds.put(R.id.featureProactiveSubstitutionsInCart, 30);
        sViewsWithIds.put(R.id.featureShowOosRecommendations, 31);
        sViewsWithIds.put(R.id.featureMPerks4, 32);
        sViewsWithIds.put(R.id.featureComplexPromos, 33);
        sViewsWithIds.put(R.id.featureReorderAllItems, 34);
        // Slot 35 holds the only TextView among these ids and is passed first; slots 36 and 37 are
        // the two MaterialButtons, passed just before the toolbar.
        sViewsWithIds.put(R.id.fcm_token_field, 35);
        sViewsWithIds.put(R.id.out_of_stock_force, 36);
        sViewsWithIds.put(R.id.out_of_stock_remove, 37);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FeatureFlagsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 38 slots, one more than the highest index of 37, so each mapped view has a
        // place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FeatureFlagsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle. Each cast must match the type of the view in that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[24]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[19]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[33]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[12]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[13]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[5]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[15]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[9]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[6]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[20]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[21]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[11]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[14]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[10]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[7]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[8]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[16]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[2]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[3]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[4]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[32]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[28]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[23]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[29]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[17]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[18]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[22]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[25]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[30]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[34]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[31]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[27]
            , (com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // The root is held privately rather than passed to the base class, and its tag is cleared
        // once it is stored.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches the binding to the root view, and the closing invalidateAll marks
        // the first pass as pending.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and no variable stands behind it; setting
                // it keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layouts, pending work depends on mDirtyFlags alone.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any variableId is accepted, nothing is stored, and
        // true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields are registered to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all the pass does; no view property is set here, so a pass leaves
        // every row and button as it was.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
