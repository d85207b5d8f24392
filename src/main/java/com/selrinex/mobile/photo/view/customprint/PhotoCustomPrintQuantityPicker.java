/*
 * Shows a quantity with minus and plus buttons and a total price below it, using views inflated
 * from a binding into this vertical layout. Both buttons route through onButtonClick, which calls
 * setQuantity; setQuantity stores the value and calls updateViews to refresh the count, the price
 * and the enabled states. The listener hears only about changes made by button clicks.
 */
package com.selrinex.mobile.photo.view.customprint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.photo.databinding.QuantityPickerBinding;
import com.selrinex.mobile.utils.CurrencyFormatter;
import com.selrinex.mobile.utils.DimensionUtils;

public class PhotoCustomPrintQuantityPicker extends LinearLayout {
    private int quantity;
    private double basePrice;
    @Nullable
    protected QuantityListener listener;
    private QuantityPickerBinding binding;

    public interface QuantityListener {
        void onQuantityChanged(int newQuantity);
    }

    public PhotoCustomPrintQuantityPicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    // ***** Util ***** //
    private void initViews(Context context) {
        binding = QuantityPickerBinding.inflate(LayoutInflater.from(context), this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Runs once the binding exists, so the first render shows quantity 0 and price 0.
        updateViews();

        binding.minusButton.setOnClickListener(this::onButtonClick);
        binding.plusButton.setOnClickListener(this::onButtonClick);
    }

    // ***** UI ***** //
    /**
     * Handles the minus and plus buttons and notifies the listener on a change.
     */
    private void onButtonClick(@NonNull View view) {
        boolean changed = false;
        if (view == binding.minusButton) {
            // The minus button never takes the count below zero; at 0 nothing changes and the
            // listener is not called.
            if (quantity > 0) {
                setQuantity(quantity - 1);
                changed = true;
            }
        } else if (view == binding.plusButton) {
            setQuantity(quantity + 1);
            changed = true;
        }
        if (changed && listener != null) {
            listener.onQuantityChanged(quantity);
        }
    }

    private void updateViews() {
        // At zero the minus button and the price are disabled, matching the guard in
        // onButtonClick.
        if (quantity > 0) {
            binding.minusButton.setEnabled(true);
            binding.price.setEnabled(true);
        } else {
            binding.minusButton.setEnabled(false);
            binding.price.setEnabled(false);
        }
        binding.quantity.setText(getContext().getString(R.string.format_integer, quantity));
        // The total is basePrice times quantity, so 2.5 with a quantity of 3 formats 7.5.
        binding.price.setText(CurrencyFormatter.format(basePrice * quantity));
    }

    // ***** View callbacks ***** //
    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
        updateViews();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            DimensionUtils.applyEnabledState(this);
        } else {
            DimensionUtils.applyDisabledState(this);
        }
    }

    public void setListener(@Nullable QuantityListener listener) {
        this.listener = listener;
    }

    /**
     * Does not check the range and does not notify the listener; only button clicks do.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
        updateViews();
    }
}
