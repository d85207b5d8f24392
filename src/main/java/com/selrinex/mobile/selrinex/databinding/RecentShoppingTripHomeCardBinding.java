package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.RecentShoppingTripViewModel;

/**
 * Data binding of the signed-in home's recent trip card (recent_shopping_trip_home_card): what the shopper spent, when
 * and at which store; a tap is the card's own tap (it opens the trip's receipt).
 */
public class RecentShoppingTripHomeCardBinding extends ViewDataBinding {
    private static final int VIEW_MODEL = 33;

    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView storeText;
    @Nullable private RecentShoppingTripViewModel viewModel;

    public RecentShoppingTripHomeCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.title_text);
        subtitleText = root.findViewById(R.id.subtitle_text);
        storeText = root.findViewById(R.id.store_text);
        root.setTag(null);
        setRootTag(root);
        root.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onCardTapped();
        });
    }

    /** Whether a variable changed since the views were last bound. */
    private boolean dirty = true;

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
        viewModel = (RecentShoppingTripViewModel) variable;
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
            I18nBindingAdapters.setLocalizedText(titleText, viewModel.getTotalSpent());
            subtitleText.setText(viewModel.getSubtitle());
            I18nBindingAdapters.setLocalizedText(storeText, viewModel.getStoreName());
        }
    }
}
