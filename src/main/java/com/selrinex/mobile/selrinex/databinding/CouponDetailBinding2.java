/*
 * Binds the coupon detail screen, which embeds a product carousel item layout inside its content
 * area. Views are mapped once into a 24-slot array: slot 0 is the root LinearLayout, slot 1 the
 * content ConstraintLayout that hosts the include, slot 2 the included carousel binding, and slots
 * 3 to 23 come from the id table. The included binding is the one observed local field. Its
 * invalidation, pending state, lifecycle owner and execution are forwarded alongside this
 * binding's own dirty flag. No variables are bound, so a rebind only clears flags and runs the
 * child.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.core.design.widget.cards.ExpandableCardView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.CouponSavingsCountdownView;
import com.selrinex.mobile.widget.ProgressView;

public class CouponDetailBinding2 extends CouponDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The include table says slot 1's layout contains one include tagged
        // product_carousel_list_item. That include is stored in slot 2 and inflated from
        // R.layout.product_carousel_list_item.
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        includedLayouts.setIncludes(1, 
            new String[] {"product_carousel_list_item"},
            new int[] {2},
            new int[] {R.layout.product_carousel_list_item});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.coupon_detail_image, 4);
        viewsWithIds.put(R.id.coupon_detail_header, 5);
        viewsWithIds.put(R.id.coupon_detail_title, 6);
        viewsWithIds.put(R.id.coupon_detail_description, 7);
        viewsWithIds.put(R.id.coupon_savings_countdown, 8);
        viewsWithIds.put(R.id.coupon_detail_terms_and_exclusions, 9);
        viewsWithIds.put(R.id.coupon_detail_terms_and_exclusions_description, 10);
        viewsWithIds.put(R.id.coupon_detail_expiry_date, 11);
        viewsWithIds.put(R.id.product_list_section_container, 12);
        viewsWithIds.put(R.id.progress_view, 13);
        viewsWithIds.put(R.id.add_product_to_cart_title, 14);
        viewsWithIds.put(R.id.view_all_text, 15);
        viewsWithIds.put(R.id.product_list_recycler_view, 16);
        viewsWithIds.put(R.id.error_container, 17);
        viewsWithIds.put(R.id.error_message_text, 18);
        viewsWithIds.put(R.id.error_retry_button, 19);
        viewsWithIds.put(R.id.coupon_detail_action_button_container, 20);
        viewsWithIds.put(R.id.text_not_interested, 21);
        viewsWithIds.put(R.id.button_clip, 22);
        viewsWithIds.put(R.id.button_unclip, 23);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public CouponDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewsWithIds));
    }
    private CouponDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included carousel binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (TextView) bindings[14]
            , (MaterialButton) bindings[22]
            , (MaterialButton) bindings[23]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (ExpandableCardView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (CouponSavingsCountdownView) bindings[8]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            , (MaterialButton) bindings[19]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[16]
            , (ConstraintLayout) bindings[12]
            , (ProgressView) bindings[13]
            , (ProductCarouselItemBinding) bindings[2]
            , (TextView) bindings[21]
            , (MaterialToolbar) bindings[3]
            , (TextView) bindings[15]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that were used to locate the root and content layouts during mapping.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the carousel binding as contained, so its change notifications reach
        // onFieldChange as local field 0.
        setContainedBinding(this.productCarouselItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate, and bit 0x1 is set by carousel changes. The
                // child is invalidated as well, so both rebind together.
                dirtyFlags = 0x2L;
        }
        productCarouselItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so callers waiting on this binding also wait for
        // the carousel.
        if (productCarouselItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding so both use one lifecycle.
        productCarouselItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProductListChanged((ProductCarouselItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onProductListChanged(ProductCarouselItemBinding ProductList, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Any other
            // field id returns false.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, since no code here reads one.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Executes the carousel's pending bindings within this same pass.
        executeBindingsOn(productCarouselItem);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
