/*
 * Shows the categories offered for coupon filtering, each wrapped in a CategoryItemViewModel that
 * the row binding displays and that holds its own selected state. setCategories rebuilds the
 * wrappers and redraws the list. clearSelection and getSelectedCategories reset or read the
 * selection across all wrappers. The toggle listener is captured when wrappers are built, so
 * setListener must come before setCategories.
 */
package com.selrinex.mobile.selrinex.activity.coupons.adapter;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CategoryItemViewModel;
import com.selrinex.mobile.selrinex.databinding.CouponItemBinding;
import com.selrinex.mobile.models.Category;
import com.selrinex.mobile.utils.bindingadapter.BaseBindingAdapter2;
import com.selrinex.mobile.utils.bindingadapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CouponFilterCategoryAdapter extends BaseBindingAdapter2<CouponItemBinding> {

    /**
     * Passed into each view model when it is created; changing it later does not reach view models
     * that already exist.
     */
    private CategoryItemViewModel.CategoryToggleListener listener;

    private final List<CategoryItemViewModel> categories = new ArrayList<>();

    @Override
    protected void bindItem(BindingViewHolder<CouponItemBinding> holder, int position, List<Object> payloads) {
        CategoryItemViewModel categoryViewModel = categories.get(position);
        holder.binding.setViewModel(categoryViewModel);
        // The value from getCategoryVisibility is used as the text style argument, with a null
        // typeface so only the style changes.
        holder.binding.detailText.setTypeface(null, categoryViewModel.getCategoryVisibility());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Only rows that were selected are deselected and redrawn, so an empty selection triggers no
     * updates.
     */
    public void clearSelection() {
        for (int i = 0; i < categories.size(); i++) {
            CategoryItemViewModel category = categories.get(i);
            if (category.isSelected()) {
                category.setSelected(false);
                notifyItemChanged(i);
            }
        }
    }

    public List<Category> getSelectedCategories() {
        // Sized to the full list, the most it can hold; selected categories keep the list order.
        List<Category> selectedCategories = new ArrayList<>(categories.size());
        for (CategoryItemViewModel category : categories) {
            if (category.isSelected()) {
                selectedCategories.add(category.getCategory());
            }
        }
        return selectedCategories;
    }

    public void setCategories(List<Category> categories) {
        this.categories.clear();
        for (Category category : categories) {
            this.categories.add(new CategoryItemViewModel(category, listener));
        }
        notifyDataSetChanged();
    }

    public void setListener(CategoryItemViewModel.CategoryToggleListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.view_coupon_filter_category_item;
    }
}
