/*
 * Binds a personalized shopping-list card: a coloured top-border drawable derived from the list
 * item, a title marked as an accessibility heading, and three click targets. Bit 0 marks a new
 * list item and bit 1 a full invalidate. executeBindings rebuilds the border on either bit and
 * attaches listeners only on bit 1. Taps on the card body (id 1), action button (id 2) and icon
 * (id 3) go through ClickCallback to _internalCallbackOnClick, which forwards them to the current
 * list item. The constructor maps 9 views, clears their tags, creates the callbacks and
 * invalidates.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.PersonalizedShoppingListItem;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;
import com.selrinex.mobile.widget.PassThroughGridView;

public class PersonalizedShoppingListItemBinding2 extends PersonalizedShoppingListItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    /**
     * Value 1 means a new list item and 2 a full invalidate. The initial -1 is replaced by 2 in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener actionClickListener;
    @Nullable
    private final View.OnClickListener cardTappedListener;
    @Nullable
    private final View.OnClickListener cardClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        // The title, grid and divider have no binding tags, so their ids are mapped to slots 6, 7
        // and 8.
        sViewsWithIds.put(R.id.recommended_items_grid, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    public PersonalizedShoppingListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PersonalizedShoppingListItem listItem = this.personalizedShoppingListItem;

        // Either bit (1 or 2) requires rebuilding the border.
        long listItemDirty = (dirtyFlags & 3) != 0 ? (dirtyFlags & 3) : 0;

        int colorResId = 0;
        Drawable topBorder = null;
        if (listItemDirty != 0) {
            if (listItem != null) {
                // The colour is read first because getTopBorder takes it with the context. With a
                // null item, colorResId stays 0 and topBorder stays null.
                colorResId = listItem.getColorResId();
            }

            if (listItem != null) {
                topBorder = listItem.getTopBorder(this.getRoot().getContext(), colorResId);
            }
        }

        // The listeners are fixed objects, so they are attached only on a full invalidate.
        if ((dirtyFlags & 2) != 0) {
            this.actionButton.setOnClickListener(this.actionClickListener);
            this.rootLayout.setOnClickListener(this.cardClickListener);
            this.iconView.setOnClickListener(this.cardTappedListener);
            AccessibilityBindings.setAccessibilityHeading(this.titleText, true);
        }

        if (listItemDirty != 0) {
            // With a null list item the background is set to null.
            ViewBindingAdapter.setBackground(this.emptyView, topBorder);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 alone passes both the listener mask and the border mask of 3.
            this.mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only variable id 33 is handled; other ids return false.
        if (33 == variableId) {
            this.setViewModel((PersonalizedShoppingListItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable PersonalizedShoppingListItem listItem) {
        this.personalizedShoppingListItem = listItem;
        synchronized (this) {
            // Bit 1 refreshes only the border; the listeners set earlier stay attached.
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    private PersonalizedShoppingListItemBinding2(DataBindingComponent component,
                                                 View root,
                                                 Object[] bindings) {
        // Slots 6 to 8 come from the id map and the rest from tags. The 0 means no observables are
        // tracked.
        super(component, root, 0, (Button) bindings[4], (View) bindings[8], (PassThroughGridView) bindings[7], (FullWordEllipsisTextView) bindings[3], (FullWordEllipsisTextView) bindings[6], (View) bindings[2]);

        this.actionButton.setTag(null);

        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);

        this.iconView = (ImageView) bindings[5];
        this.iconView.setTag(null);

        this.titleText.setTag(null);
        this.emptyView.setTag(null);

        this.setRootTag(root);

        // Source id 2 is for the action button, 3 for the icon and 1 for the card body.
        this.actionClickListener = new ClickCallback(this, 2);
        this.cardTappedListener = new ClickCallback(this, 3);
        this.cardClickListener = new ClickCallback(this, 1);

        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Each case reads the list item at click time; if it is null the tap is ignored.
        switch (sourceId) {
            case 1: {
                PersonalizedShoppingListItem viewModel = this.personalizedShoppingListItem;
                boolean variable = (viewModel != null ? 1 : 0) != 0;
                if (variable) {
                    viewModel.onCardTapped();
                }
                break;
            }
            case 2: {
                PersonalizedShoppingListItem viewModel = this.personalizedShoppingListItem;
                boolean variable = (viewModel != null ? 1 : 0) != 0;
                if (variable) {
                    viewModel.onActionButtonTapped();
                }
                break;
            }
            // An icon tap calls onCardTapped, the same handler as a card-body tap.
            case 3: {
                PersonalizedShoppingListItem viewModel = this.personalizedShoppingListItem;
                boolean variable = (viewModel != null ? 1 : 0) != 0;
                if (variable) {
                    viewModel.onCardTapped();
                }
            }
        }

    }
}
