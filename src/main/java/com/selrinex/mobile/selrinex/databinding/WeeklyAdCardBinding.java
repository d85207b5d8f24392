/*
 * Binds one weekly ad card to a WeeklyAdItem. The item's subtitle goes into titleText, a top
 * border drawable built from its color resource goes onto divider, and taps on the card, its image
 * and its action button are routed back to the item. Views come from mapBindings, with the two
 * views looked up by id placed at indices 7 and 8. Inherited views go to the WeeklyAdBinding
 * constructor and the rest are kept here. setItem marks bit 0x1 and requests a rebind, and
 * executeBindings later applies only the parts whose bits are set.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;

public class WeeklyAdCardBinding extends WeeklyAdBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Each view found by id is stored at the given index of the bindings array. These indices must
     * stay below the count of 9 passed to mapBindings and match the constructor's casts.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.recycler_view, 7);
        viewIds.put(R.id.divider, 8);
    }
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    /**
     * Three separate ClickCallback instances, each with its own source id, let a single
     * _internalCallbackOnClick tell the views apart.
     */
    @Nullable
    private final android.view.View.OnClickListener imageClickListener;
    @Nullable
    private final android.view.View.OnClickListener cardClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;

    public WeeklyAdCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, indices 0 to 8, including the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // weeklyAdItem
        com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.WeeklyAdItem weeklyAdItem = this.weeklyAdItem;
        // weeklyAdItem != null
        boolean weeklyAdItemJavaLangObjectNull = false;



        // Ids come from the constructor: 1 is the card layout, 2 the action button and 3 the
        // image, so image and card taps both call onCardTapped. A null item, or any other id, does
        // nothing.
        switch(sourceId) {
            case 1: {
                weeklyAdItemJavaLangObjectNull = (weeklyAdItem) != (null);
                if (weeklyAdItemJavaLangObjectNull) {


                    weeklyAdItem.onCardTapped();
                }
                break;
            }
            case 2: {
                weeklyAdItemJavaLangObjectNull = (weeklyAdItem) != (null);
                if (weeklyAdItemJavaLangObjectNull) {


                    weeklyAdItem.onActionButtonTapped();
                }
                break;
            }
            case 3: {
                weeklyAdItemJavaLangObjectNull = (weeklyAdItem) != (null);
                if (weeklyAdItemJavaLangObjectNull) {


                    weeklyAdItem.onCardTapped();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // weeklyAdItem.colorResId
        int weeklyAdItemColorResId = 0;
        // weeklyAdItem.subtitle
        java.lang.String weeklyAdItemSubtitle = null;
        // weeklyAdItem.getTopBorder(getRoot().getContext(), colorResId)
        android.graphics.drawable.Drawable weeklyAdItemGetTopBorderColorResId = null;
        // weeklyAdItem
        com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.WeeklyAdItem weeklyAdItem = this.weeklyAdItem;
        // weeklyAdItem != null
        boolean weeklyAdItemJavaLangObjectNull = false;



        // Bit 0x1 (item) or 0x2 (initial) triggers this block. colorResId is read first because
        // getTopBorder takes it along with the root's context. With a null item, the subtitle and
        // drawable stay null, so the text is cleared and the background removed.
        if ((dirtyFlags & 0x3L) != 0) {
            weeklyAdItemJavaLangObjectNull = (weeklyAdItem) != (null);
            if (weeklyAdItemJavaLangObjectNull) {


                weeklyAdItemColorResId = weeklyAdItem.getColorResId();
                weeklyAdItemSubtitle = weeklyAdItem.getSubtitle();


                weeklyAdItemGetTopBorderColorResId = weeklyAdItem.getTopBorder(getRoot().getContext(), weeklyAdItemColorResId);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, weeklyAdItemSubtitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, weeklyAdItemGetTopBorderColorResId);
        }
        // Listeners and the heading flag are applied once. The callbacks look up weeklyAdItem on
        // each click, so they stay current after setItem.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(actionClickListener);
            this.cardLayout.setOnClickListener(cardClickListener);
            this.imageView.setOnClickListener(imageClickListener);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.descriptionText, true);
        }
    }
    // dirty flags: 0x1 item, 0x2 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * No local fields were registered (0 is passed to super), so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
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
    public void invalidateAll() {
        // Assigns 0x2 rather than OR-ing, and 0x2 still matches the 0x3 mask, so the item block
        // runs too. Example: after construction the flags are 0x2, so the first executeBindings
        // sets the text, background, listeners and heading; a later setItem sets only 0x1, which
        // matches 0x3 but not 0x2, so the listeners are left alone.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any item, including null, triggers a rebind. The views change when the scheduled rebind
     * runs, not within this call.
     */
    public void setItem(@Nullable com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.WeeklyAdItem Item) {
        this.weeklyAdItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Must match the id that setVariable accepts below.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 33 returns false and leaves state unchanged. A value for 33 that is
        // not a WeeklyAdItem throws a ClassCastException.
        boolean variableSet = true;
        if (33 == variableId) {
            setItem((com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.WeeklyAdItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private    WeeklyAdCardBinding (androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows WeeklyAdBinding's constructor. Each index ties a slot to a
        // layout view, and 7 and 8 come from the viewIds map.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[4]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Tags are cleared on every bound view, inherited or local, before setRootTag records this
        // binding on the root.
        this.actionButton.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[6];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        imageClickListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 3);
        cardClickListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        actionClickListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 2);



        // Replaces the all-ones starting flags with 0x2 and schedules the first bind.
        invalidateAll();
    }
}
