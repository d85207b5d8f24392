package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.ShopAndScanViewModel;

/**
 * Data binding of the signed-in home's shop and scan card (shop_and_scan_home_card): the card's border in the card's
 * colour; the card and its button call the view model's taps (they open shop and scan). Written from the view model;
 * the tree holds no binding of this layout.
 */
public class ShopAndScanHomeCardBinding extends ViewDataBinding {
    private static final int VIEW_MODEL = 33;

    @NonNull public final View topBorder;
    @NonNull public final View actionButton;
    @Nullable private ShopAndScanViewModel viewModel;

    /** Whether a variable changed since the views were last bound. */
    private boolean dirty = true;

    public ShopAndScanHomeCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        topBorder = root.findViewById(R.id.top_border);
        actionButton = root.findViewById(R.id.action_button);
        root.setTag(null);
        setRootTag(root);
        root.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onCardTapped();
        });
        actionButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onActionButtonTapped();
        });
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != VIEW_MODEL) {
            return false;
        }
        viewModel = (ShopAndScanViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        if (viewModel != null) {
            topBorder.setBackground(viewModel.getTopBorder(getRoot().getContext(), viewModel.getColorResId()));
        }
    }
}
