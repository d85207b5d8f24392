/*
 * Wraps one Category so a data-bound filter row can show and flip its selection. The flag is
 * stored on the Category object itself, so every holder of that object sees the change.
 * toggleSelected flips the flag, reports it to the optional listener, then notifies bound views,
 * while setSelected changes the flag silently.
 */
package com.selrinex.mobile.selrinex.activity.coupons.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.selrinex.mobile.models.Category;

import java.util.Locale;

/**
 * Implements the ViewModel for an individual category filter in the coupon filter options
 */

public class CategoryItemViewModel extends BaseObservable {
    /**
     * Defines callbacks for category toggle events
     */
    public interface CategoryToggleListener {
        void onCategoryToggled(Category category);
    }

    private final Category category;
    private final CategoryToggleListener listener;

    public CategoryItemViewModel(@NonNull Category category, @Nullable CategoryToggleListener listener) {
        this.category = category;
        this.listener = listener;
    }

    @Bindable
    public boolean isSelected() {
        return category.isSelected();
    }

    /**
     * The flag is flipped before the listener runs, so the callback receives the category already
     * in its new state.
     */
    public void toggleSelected() {
        category.setSelected(!category.isSelected());
        if (listener != null) {
            listener.onCategoryToggled(category);
        }
        notifyPropertyChanged(32);
    }

    public void setSelected(boolean selected) {
        category.setSelected(selected);
    }

    public Category getCategory() {
        return category;
    }

    public String getOfferCountText() {
        // A count of 12 yields "(12)"; the fixed US locale keeps the digits the same whatever the
        // device settings are.
        return String.format(Locale.US, "(%d)", category.getOfferCountCategory());
    }

    public String getCategoryName() {
        return category.getCategoryName();
    }

    /**
     * @return 1 for custom and special offers categories, 0 otherwise
     */
    public int getCategoryVisibility() {
        // The custom check runs first, so the ID is compared with the literal only for non-custom
        // categories; the result is 1 or 0, not a View visibility constant.
        return category.isCustomCategory() || category.getCategoryID().equals("SPLOFRS") ? 1 : 0;
    }
}
