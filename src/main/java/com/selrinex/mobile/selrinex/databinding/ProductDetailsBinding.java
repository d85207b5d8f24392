/*
 * Connects a product-details layout to typed view references and keeps it rebound when asked. The
 * public constructor resolves the view tree into 47 slots through mapBindings, using sIncludes for
 * the two included layouts and sViewsWithIds for views found by id. The private constructor hands
 * those slots to the parent and keeps slots 0 to 2 itself. A long bitmask, mDirtyFlags, records
 * pending work: 0x1 and 0x2 are set when the two included bindings report a whole-object change,
 * and 0x4 stands for a full rebind. executeBindings consumes the mask, marks the heading text as
 * an accessibility heading only on a full rebind, and then runs the pending bindings of both
 * included layouts.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.base.ui.AccessibilityBindings;

public class ProductDetailsBinding extends ProductDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 47 must equal the slot count given to mapBindings below; every index in
        // setIncludes and sViewsWithIds is a slot in that array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // The view at slot 1 hosts the card_product_location layout, whose binding is stored in
        // slot 7 and passed to the parent constructor as a CardMessageBinding.
        sIncludes.setIncludes(1, 
            new String[] {"card_product_location"},
            new int[] {7},
            new int[] {com.selrinex.mobile.selrinex.R.layout.card_product_location});
        // The view at slot 4 hosts view_nutrition_facts; its binding lands in slot 8 and reaches
        // the parent as a FindFragmentBinding.
        sIncludes.setIncludes(4, 
            new String[] {"view_nutrition_facts"},
            new int[] {8},
            new int[] {com.selrinex.mobile.selrinex.R.layout.view_nutrition_facts});
        // Maps each layout id to its slot, covering slots 5, 6 and 9 to 46; slots 0 to 4 are not
        // listed here and are filled from their binding tags, and slots 7 and 8 come from
        // sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.choking_warning_section, 5);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.alcohol_warning_section, 6);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.toolbar, 9);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.constraintLayout, 10);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.nested_scroll_view, 11);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.product_details_main_card, 12);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.product_sale_indicator, 13);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.product_mperks_indicator, 14);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.product_add_to_shopping_list_check_box, 15);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.product_favorite_check_box, 16);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.indicators_barrier, 17);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.images_view_pager, 18);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.images_page_indicator, 19);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.product_special_buy_label, 20);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.product_price, 21);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.weight_label, 22);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.amount_saved, 23);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.regular_price, 24);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.sale_expiration, 25);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.stock_status, 26);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.weight_callout, 27);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.product_detail_coupons_container, 28);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.product_details_section, 29);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.product_description, 30);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.product_ingredients_section, 31);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.product_ingredients, 32);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.product_nutrition_facts_section, 33);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.product_calories_container, 34);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.calories_amount, 35);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.product_fat_container, 36);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.fat_amount, 37);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.product_carbs_container, 38);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.carbs_amount, 39);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.protein_container, 40);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.protein_amount, 41);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.nutrition_header_barrier, 42);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.product_disclaimers_section, 43);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.product_disclaimers, 44);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.stepper_extended, 45);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.action_button_barrier, 46);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    /**
     * Slot 1, the view that hosts the location card include.
     */
    @NonNull
    private final android.widget.LinearLayout linearContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintContainer;

    /**
     * Walks the root view once through mapBindings to fill all 47 slots, then delegates so the
     * parent constructor can receive the resolved views.
     */
    public ProductDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 given to the parent is the number of observed local fields, matching the two cases, 0
     * and 1, in onFieldChange.
     */
    private ProductDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[46]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.selrinex.mobile.selrinex.databinding.CardMessageBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.selrinex.mobile.selrinex.databinding.FindFragmentBinding) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[42]
            , (com.selrinex.mobile.core.design.widget.checkableimagebutton.CheckableImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.FrameLayout) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.selrinex.mobile.core.design.widget.cards.ExpandableCardView) bindings[29]
            , (android.widget.TextView) bindings[44]
            , (com.selrinex.mobile.core.design.widget.cards.ExpandableCardView) bindings[43]
            , (android.widget.LinearLayout) bindings[36]
            , (com.selrinex.mobile.core.design.widget.checkableimagebutton.CheckableImageButton) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (com.selrinex.mobile.core.design.widget.cards.ExpandableCardView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.selrinex.mobile.core.design.widget.cards.ExpandableCardView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.selrinex.mobile.core.design.widget.stepperview.StepperView) bindings[45]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (com.selrinex.mobile.core.design.widget.calloutview.CalloutView) bindings[27]
            , (android.widget.TextView) bindings[22]
            );
        // Registers the included binding as contained by this one, so its rebinding is driven from
        // this binding's executeBindings.
        setContainedBinding(this.galleryBinding);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The binding tag was only needed so mapBindings could place the view; it is cleared once
        // the view sits in its slot.
        this.coordinatorRoot.setTag(null);
        this.linearContainer = (android.widget.LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        this.constraintContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.constraintContainer.setTag(null);
        setContainedBinding(this.nutritionFacts);
        this.cartLayout.setTag(null);
        this.headingText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must stay last: invalidateAll reaches into galleryBinding and nutritionFacts, so every
        // field has to be assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so any pending 0x1 or 0x2 bits are dropped; a full pass
        // invalidates and reruns both included bindings anyway.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own flags, so they are invalidated separately; without this
        // they would skip work on the next pass.
        galleryBinding.invalidateAll();
        nutritionFacts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding's own mask is nonzero or either included binding
        // still has pending bindings; the lock covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (galleryBinding.hasPendingBindings()) {
            return true;
        }
        if (nutritionFacts.hasPendingBindings()) {
            return true;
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
        // Local field 0 is the CardMessageBinding include and 1 the FindFragmentBinding include;
        // any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardLocation((com.selrinex.mobile.selrinex.databinding.CardMessageBinding) object, fieldId);
            case 1 :
                return onChangeNutritionFacts((com.selrinex.mobile.selrinex.databinding.FindFragmentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a whole-object change of the location include into bit 0x1; any other property id
     * returns false, so no rebind follows.
     */
    private boolean onChangeCardLocation(com.selrinex.mobile.selrinex.databinding.CardMessageBinding CardLocation, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeCardLocation, but for the nutrition include and bit 0x2.
     */
    private boolean onChangeNutritionFacts(com.selrinex.mobile.selrinex.databinding.FindFragmentBinding NutritionFacts, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means changes that arrive while views are
        // being updated set fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the mask is 0x4, so the heading is set; a later pass
        // caused only by 0x1 or 0x2 skips this call.
        if ((dirtyFlags & 0x4L) != 0) {

                AccessibilityBindings.setAccessibilityHeading(this.headingText, true);
        }
        // These run on every pass whatever the mask holds, so included layouts refresh after the
        // heading update.
        executeBindingsOn(galleryBinding);
        executeBindingsOn(nutritionFacts);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so both included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        this.galleryBinding.setLifecycleOwner(lifecycleOwner);
        this.nutritionFacts.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
