/*
 * Shows one summary row: a formatted total cost and a plural-aware count and description. The
 * binding is only created in onFinishInflate, so bindSummary works only on a view inflated from
 * XML. The cost is turned into a double before formatting, and the quantity both picks the plural
 * form and fills the format arguments with the description.
 */
package com.selrinex.mobile.photo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.databinding.PhotoSummaryItemBinding;
import com.selrinex.mobile.utils.CurrencyFormatter;

import java.math.BigDecimal;

public class PhotoSummaryItem extends RelativeLayout {
    private PhotoSummaryItemBinding binding;

    public PhotoSummaryItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindSummary(String description, int quantity, BigDecimal totalCost) {
        // Print cost
        binding.itemCost.setText(CurrencyFormatter.format(totalCost.doubleValue()));

        // Print count and description
        String countAndDesc = getContext().getResources().getQuantityString(R.plurals.print_summary_item_description, quantity, quantity, description);
        binding.itemDescription.setText(countAndDesc);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = PhotoSummaryItemBinding.bind(this);
    }
}
