/*
 * Binds the home screen layout, whose content container holds fifteen included section layouts,
 * each with its own child binding. The constructor fills a 23-slot array through mapBindings,
 * hands the views and child bindings to the superclass, links each child with setContainedBinding
 * and ends with invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each fan out to all fifteen children, so the screen and its sections are
 * invalidated, checked, observed and rebound together. A change reported by a child through
 * onFieldChange sets that child's own bit in mDirtyFlags, while invalidateAll uses bit 0x8000
 * above them.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomeFragmentBinding2 extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // Sized 23 to match the bindings array; only slot 1, the content container, holds
        // includes.
        includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        // The three arrays run in parallel: the layout name and id at position k go to the slot at
        // position k, so slots 2 to 16 receive child bindings, nine carousels and four banners
        // among them. Example: the first view_market_banner is at position 3, lands in slot 5, and
        // the constructor casts bindings[5] to MarketBannerBinding, while the carousel in slot 4
        // becomes a ListItemBindingBase. Reordering one array without the others, or without the
        // casts below, would give a field the wrong binding or fail the cast.
        includedLayouts.setIncludes(1, 
            new String[] {"home_chip_component_section", "home_order_status_component_section", "view_selrinex_carousel", "view_market_banner", "view_selrinex_carousel", "view_selrinex_carousel", "view_selrinex_carousel", "view_selrinex_carousel", "view_market_banner", "view_selrinex_carousel", "view_market_banner", "view_selrinex_carousel", "view_market_banner", "view_selrinex_carousel", "view_selrinex_carousel"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {com.selrinex.mobile.selrinex.R.layout.home_chip_component_section,
                com.selrinex.mobile.selrinex.R.layout.home_order_status_component_section,
                com.selrinex.mobile.selrinex.R.layout.view_selrinex_carousel,
                com.selrinex.mobile.selrinex.R.layout.view_market_banner,
                com.selrinex.mobile.selrinex.R.layout.view_selrinex_carousel,
                com.selrinex.mobile.selrinex.R.layout.view_selrinex_carousel,
                com.selrinex.mobile.selrinex.R.layout.view_selrinex_carousel,
                com.selrinex.mobile.selrinex.R.layout.view_selrinex_carousel,
                com.selrinex.mobile.selrinex.R.layout.view_market_banner,
                com.selrinex.mobile.selrinex.R.layout.view_selrinex_carousel,
                com.selrinex.mobile.selrinex.R.layout.view_market_banner,
                com.selrinex.mobile.selrinex.R.layout.view_selrinex_carousel,
                com.selrinex.mobile.selrinex.R.layout.view_market_banner,
                com.selrinex.mobile.selrinex.R.layout.view_selrinex_carousel,
                com.selrinex.mobile.selrinex.R.layout.view_selrinex_carousel});
        // Six views found by id take slots 17 to 22, after the root at 0, the content container at
        // 1 and the fifteen includes; 1 + 1 + 15 + 6 = 23.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.selrinex.mobile.selrinex.R.id.home_item_list_refresh, 17);
        viewIdMap.put(com.selrinex.mobile.selrinex.R.id.scrollable_content_view_container, 18);
        viewIdMap.put(com.selrinex.mobile.selrinex.R.id.home_screen_container, 19);
        viewIdMap.put(com.selrinex.mobile.selrinex.R.id.home_banner, 20);
        viewIdMap.put(com.selrinex.mobile.selrinex.R.id.bottom_banner_list, 21);
        viewIdMap.put(com.selrinex.mobile.selrinex.R.id.progress_view, 22);
    }
    /**
     * Bits 0x1 to 0x4000 mark a changed child by local field id and 0x8000 marks a full
     * invalidation; the initial -1L sets every bit so a pass is pending from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 covers slots 0 to 22 as laid out in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
    }
    private HomeFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observed fields, one per child, matching onFieldChange cases 0
        // to 14. The casts must follow the superclass parameter order; slots 2 to 16 hold child
        // bindings from the includes and the others hold views, for example bindings[21] as a
        // RecyclerView and bindings[17] as a SwipeRefreshLayout, both found by id.
        super(bindingComponent, root, 15
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.selrinex.mobile.selrinex.databinding.MarketBannerBinding) bindings[10]
            , (com.selrinex.mobile.selrinex.databinding.MarketBannerBinding) bindings[14]
            , (com.selrinex.mobile.selrinex.databinding.MarketBannerBinding) bindings[12]
            , (com.selrinex.mobile.core.design.databinding.ListItemBindingBase) bindings[4]
            , (com.selrinex.mobile.core.design.databinding.ListItemBindingBase) bindings[7]
            , (com.selrinex.mobile.widget.HomeBannerView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (com.selrinex.mobile.selrinex.databinding.RecyclerListBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (com.selrinex.mobile.selrinex.databinding.TextRecyclerBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.selrinex.mobile.widget.ProgressView) bindings[22]
            , (com.selrinex.mobile.core.design.databinding.ListItemBindingBase) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.selrinex.mobile.core.design.databinding.ListItemBindingBase) bindings[9]
            , (com.selrinex.mobile.core.design.databinding.ListItemBindingBase) bindings[8]
            , (com.selrinex.mobile.core.design.databinding.ListItemBindingBase) bindings[6]
            , (com.selrinex.mobile.core.design.databinding.ListItemBindingBase) bindings[13]
            , (com.selrinex.mobile.core.design.databinding.ListItemBindingBase) bindings[16]
            , (com.selrinex.mobile.core.design.databinding.ListItemBindingBase) bindings[11]
            , (com.selrinex.mobile.selrinex.databinding.MarketBannerBinding) bindings[5]
            );
        // Each included binding is linked to this one, so a child's rebind request goes through
        // this binding instead of being scheduled on its own.
        setContainedBinding(this.secondPlaceholderTwo);
        setContainedBinding(this.sixthPlaceholder);
        setContainedBinding(this.fourthPlaceholder);
        setContainedBinding(this.thirdSectionBinding);
        setContainedBinding(this.headerBinding);
        // The content container was located by its tag, which is cleared here; the root gets the
        // same treatment below.
        this.contentLayout.setTag(null);
        setContainedBinding(this.firstSectionBinding);
        setContainedBinding(this.secondSectionBinding);
        // The root, slot 0, is kept in a private field of this class rather than passed to the
        // superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.seventhPlaceholder);
        setContainedBinding(this.firstPlaceholderTwo);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.secondPlaceholder);
        setContainedBinding(this.fifthPlaceholder);
        setContainedBinding(this.footerSectionBinding);
        setContainedBinding(this.thirdPlaceholder);
        setContainedBinding(this.firstPlaceholder);
        // Stores this binding on the root view's tag so it can be retrieved from the view later.
        setRootTag(root);
        // Runs last, once every child is linked, so the children it invalidates already report to
        // this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is bit 15, one above the highest child bit 0x4000, so it never collides
                // with a child flag.
                mDirtyFlags = 0x8000L;
        }
        // Each child is invalidated too, so the coming pass rebinds every section, not only this
        // binding's own state.
        firstSectionBinding.invalidateAll();
        secondSectionBinding.invalidateAll();
        thirdSectionBinding.invalidateAll();
        firstPlaceholder.invalidateAll();
        secondPlaceholder.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        firstPlaceholderTwo.invalidateAll();
        secondPlaceholderTwo.invalidateAll();
        thirdPlaceholder.invalidateAll();
        fourthPlaceholder.invalidateAll();
        fifthPlaceholder.invalidateAll();
        sixthPlaceholder.invalidateAll();
        seventhPlaceholder.invalidateAll();
        footerSectionBinding.invalidateAll();
        // Scheduled after the children are marked, so one pass picks up all of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first; the children follow in a fixed order and the first one with
        // pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstSectionBinding.hasPendingBindings()) {
            return true;
        }
        if (secondSectionBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdSectionBinding.hasPendingBindings()) {
            return true;
        }
        if (firstPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (secondPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (firstPlaceholderTwo.hasPendingBindings()) {
            return true;
        }
        if (secondPlaceholderTwo.hasPendingBindings()) {
            return true;
        }
        if (thirdPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (fourthPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (fifthPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (sixthPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (seventhPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (footerSectionBinding.hasPendingBindings()) {
            return true;
        }
        // False only when this binding and all fifteen children are clean.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: any id and value are accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the superclass first and then to every child, so any LiveData
        // expressions inside the sections observe the same lifecycle as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        firstSectionBinding.setLifecycleOwner(lifecycleOwner);
        secondSectionBinding.setLifecycleOwner(lifecycleOwner);
        thirdSectionBinding.setLifecycleOwner(lifecycleOwner);
        firstPlaceholder.setLifecycleOwner(lifecycleOwner);
        secondPlaceholder.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        firstPlaceholderTwo.setLifecycleOwner(lifecycleOwner);
        secondPlaceholderTwo.setLifecycleOwner(lifecycleOwner);
        thirdPlaceholder.setLifecycleOwner(lifecycleOwner);
        fourthPlaceholder.setLifecycleOwner(lifecycleOwner);
        fifthPlaceholder.setLifecycleOwner(lifecycleOwner);
        sixthPlaceholder.setLifecycleOwner(lifecycleOwner);
        seventhPlaceholder.setLifecycleOwner(lifecycleOwner);
        footerSectionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id 0 to 14 to the handler that owns that child's bit.
        switch (localFieldId) {
            case 0 :
                return onChildChanged0((com.selrinex.mobile.core.design.databinding.ListItemBindingBase) object, fieldId);
            case 1 :
                return onChildChanged1((com.selrinex.mobile.core.design.databinding.ListItemBindingBase) object, fieldId);
            case 2 :
                return onChildChanged2((com.selrinex.mobile.selrinex.databinding.MarketBannerBinding) object, fieldId);
            case 3 :
                return onChildChanged3((com.selrinex.mobile.selrinex.databinding.MarketBannerBinding) object, fieldId);
            case 4 :
                return onChildChanged4((com.selrinex.mobile.selrinex.databinding.RecyclerListBinding) object, fieldId);
            case 5 :
                return onChildChanged5((com.selrinex.mobile.selrinex.databinding.MarketBannerBinding) object, fieldId);
            case 6 :
                return onChildChanged6((com.selrinex.mobile.core.design.databinding.ListItemBindingBase) object, fieldId);
            case 7 :
                return onChildChanged7((com.selrinex.mobile.selrinex.databinding.MarketBannerBinding) object, fieldId);
            case 8 :
                return onChildChanged8((com.selrinex.mobile.core.design.databinding.ListItemBindingBase) object, fieldId);
            case 9 :
                return onChildChanged9((com.selrinex.mobile.core.design.databinding.ListItemBindingBase) object, fieldId);
            case 10 :
                return onChildChanged10((com.selrinex.mobile.selrinex.databinding.TextRecyclerBinding) object, fieldId);
            case 11 :
                return onChildChanged11((com.selrinex.mobile.core.design.databinding.ListItemBindingBase) object, fieldId);
            case 12 :
                return onChildChanged12((com.selrinex.mobile.core.design.databinding.ListItemBindingBase) object, fieldId);
            case 13 :
                return onChildChanged13((com.selrinex.mobile.core.design.databinding.ListItemBindingBase) object, fieldId);
            case 14 :
                return onChildChanged14((com.selrinex.mobile.core.design.databinding.ListItemBindingBase) object, fieldId);
        }
        // Reached for any local field id outside 0 to 14; nothing is marked dirty.
        return false;
    }
    /**
     * Field id 0 from the child sets bit 0x1 and asks for a rebind by returning true; every other
     * field id is ignored. The handlers below repeat this with bit 1 shifted left by the local
     * field id.
     */
    private boolean onChildChanged0(com.selrinex.mobile.core.design.databinding.ListItemBindingBase childBinding, int childBindingId) {
        switch (childBindingId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 1 owns 0x2.
     */
    private boolean onChildChanged1(com.selrinex.mobile.core.design.databinding.ListItemBindingBase childBinding, int childBindingId) {
        switch (childBindingId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 2, a MarketBannerBinding, owns 0x4 = 1 << 2.
     */
    private boolean onChildChanged2(com.selrinex.mobile.selrinex.databinding.MarketBannerBinding childBinding, int childBindingId) {
        switch (childBindingId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 3, a MarketBannerBinding, owns 0x8.
     */
    private boolean onChildChanged3(com.selrinex.mobile.selrinex.databinding.MarketBannerBinding childBinding, int childBindingId) {
        switch (childBindingId) {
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
     * Local field 4 is the only RecyclerListBinding handler and owns 0x10 = 1 << 4.
     */
    private boolean onChildChanged4(com.selrinex.mobile.selrinex.databinding.RecyclerListBinding childBinding, int childBindingId) {
        switch (childBindingId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 5, another MarketBannerBinding, owns 0x20 = 1 << 5.
     */
    private boolean onChildChanged5(com.selrinex.mobile.selrinex.databinding.MarketBannerBinding childBinding, int childBindingId) {
        switch (childBindingId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChildChanged6(com.selrinex.mobile.core.design.databinding.ListItemBindingBase childBinding, int childBindingId) {
        switch (childBindingId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 7, the fourth MarketBannerBinding handler, owns 0x80.
     */
    private boolean onChildChanged7(com.selrinex.mobile.selrinex.databinding.MarketBannerBinding childBinding, int childBindingId) {
        switch (childBindingId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Nine handlers, for local fields 0, 1, 6, 8, 9 and 11 to 14, take ListItemBindingBase
     * children, one per carousel include; this one owns 0x100.
     */
    private boolean onChildChanged8(com.selrinex.mobile.core.design.databinding.ListItemBindingBase childBinding, int childBindingId) {
        switch (childBindingId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChildChanged9(com.selrinex.mobile.core.design.databinding.ListItemBindingBase childBinding, int childBindingId) {
        switch (childBindingId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Example: a change with local field id 10 reaches this TextRecyclerBinding handler and ORs in
     * 0x400, which is 1 << 10, leaving the other child bits as they were.
     */
    private boolean onChildChanged10(com.selrinex.mobile.selrinex.databinding.TextRecyclerBinding childBinding, int childBindingId) {
        switch (childBindingId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChildChanged11(com.selrinex.mobile.core.design.databinding.ListItemBindingBase childBinding, int childBindingId) {
        switch (childBindingId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChildChanged12(com.selrinex.mobile.core.design.databinding.ListItemBindingBase childBinding, int childBindingId) {
        switch (childBindingId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChildChanged13(com.selrinex.mobile.core.design.databinding.ListItemBindingBase childBinding, int childBindingId) {
        switch (childBindingId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The last child, local field 14, owns 0x4000, the highest child bit.
     */
    private boolean onChildChanged14(com.selrinex.mobile.core.design.databinding.ListItemBindingBase childBinding, int childBindingId) {
        switch (childBindingId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Everything is cleared at once because this binding has no expressions of its own to run;
        // the children keep their own flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this pass, in the listed order, so every
        // section is current when the parent's pass ends.
        executeBindingsOn(firstSectionBinding);
        executeBindingsOn(secondSectionBinding);
        executeBindingsOn(thirdSectionBinding);
        executeBindingsOn(firstPlaceholder);
        executeBindingsOn(secondPlaceholder);
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(firstPlaceholderTwo);
        executeBindingsOn(secondPlaceholderTwo);
        executeBindingsOn(thirdPlaceholder);
        executeBindingsOn(fourthPlaceholder);
        executeBindingsOn(fifthPlaceholder);
        executeBindingsOn(sixthPlaceholder);
        executeBindingsOn(seventhPlaceholder);
        executeBindingsOn(footerSectionBinding);
    }
}
