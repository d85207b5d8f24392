/*
 * Shows a row of thumbnails, one per StoreSearchItem. Each is bound to a ProductImageViewModel
 * holding its image URL, its index and whether it is selected, together with the shared selection
 * listener. The selection is set at construction and can be moved later with setSelectedPosition.
 * When grayscale is on, every thumbnail is drawn desaturated and half transparent.
 */
package com.selrinex.mobile.selrinex.activity.find.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductImageViewModel;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.StoreSearchItem;
import com.selrinex.mobile.selrinex.databinding.FindBinding;
import com.selrinex.mobile.utils.bindingadapter.BaseBindingAdapter2;
import com.selrinex.mobile.utils.bindingadapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StoreThumbnailAdapter extends BaseBindingAdapter2<FindBinding> {
    private final ProductImageViewModel.ImageSelectionListener listener;
    private final List<ProductImageViewModel> items;
    private final boolean grayscale;

    public StoreThumbnailAdapter(@NonNull final ProductImageViewModel.ImageSelectionListener listener, @NonNull final List<StoreSearchItem> images, int selectedItem, boolean grayscale) {
        this.listener = listener;
        // View models are built up front, so later changes to the passed list do not reach the
        // adapter.
        this.items = new ArrayList<>(images.size());
        this.grayscale = grayscale;

        for (int i = 0; i < images.size(); i++) {
            // Only the index equal to selectedItem starts selected. For example, selectedItem 2
            // with four images selects the third, and -1 selects none.
            items.add(new ProductImageViewModel(images.get(i).getImageUrl(), i, i == selectedItem));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the same thumbnail layout, so all holders are interchangeable.
        return R.layout.list_item_image_thumbnail;
    }

    @Override
    protected void bindItem(@NonNull BindingViewHolder<FindBinding> holder, int position, List<Object> payloads) {
        holder.binding.setViewModel(items.get(position));
        holder.binding.setItemViewModel(listener);
        // grayscale is fixed for the adapter's life, so the filter is applied on every bind and
        // recycled holders never carry a mismatched look.
        if (grayscale) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            holder.binding.iconImage.setColorFilter(filter);
            // 128 out of the 0 to 255 alpha range draws the image at about half opacity.
            holder.binding.iconImage.setImageAlpha(128);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setSelectedPosition(int selectedPosition) {
        for (int i = 0; i < items.size(); i++) {
            // Every other item is cleared, so at most one stays selected; an out-of-range position
            // clears all.
            items.get(i).setSelected(i == selectedPosition);
        }
    }
}
