/*
 * Bottom bar that shows the print count and the grand total, and can briefly flash the count's
 * text colour. The animator is built lazily on the first flash and reused afterwards, so the
 * default colour it returns to is captured once. updateSummary starts the flash before it writes
 * the new text, and when resources are unavailable it writes nothing.
 */
package com.selrinex.mobile.photo.view.customprint;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.photo.databinding.PhotoCustomPrintFooterBinding;
import com.selrinex.mobile.utils.CurrencyFormatter;

public class PhotoCustomPrintFooter extends RelativeLayout {
    private ObjectAnimator highlightAnimator;
    private PhotoCustomPrintFooterBinding binding;

    public PhotoCustomPrintFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void pulseCountColor() {
        if (getResources() == null) {
            return;
        }
        if (highlightAnimator != null && highlightAnimator.isRunning()) {
            // Ending a running flash snaps the colour back to its end value, the default, so a
            // restart begins from a clean state.
            highlightAnimator.end();
        }
        if (highlightAnimator == null) {
            // Read only when the animator is first built; later changes to the text colour are not
            // picked up.
            int defaultTextColor = binding.photoOrderPrintCount.getCurrentTextColor();
            int flashColor = ContextCompat.getColor(getContext(), R.color.legacy_blue_light);
            // The textColor property maps to setTextColor(int); ArgbEvaluator blends each colour
            // channel instead of the raw int value.
            highlightAnimator = ObjectAnimator.ofInt(binding.photoOrderPrintCount, "textColor", defaultTextColor, flashColor, defaultTextColor);
            // One 600 ms run goes from default to flash colour and back.
            highlightAnimator.setDuration(600);
            highlightAnimator.setInterpolator(new DecelerateInterpolator());
            highlightAnimator.setEvaluator(new ArgbEvaluator());
        }
        highlightAnimator.start();
    }

    public void updateSummary(int prints, double grandTotal, boolean highlight) {
        if (highlight) {
            pulseCountColor();
        }
        Resources res = getResources();
        if (res == null) {
            return;
        }
        // Print count
        binding.photoOrderPrintCount.setText(res.getQuantityString(com.selrinex.mobile.selrinex.photo.R.plurals.photo_print_count, prints, prints));

        // Print cost
        binding.photoOrderSubtotal.setText(CurrencyFormatter.format(grandTotal));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = PhotoCustomPrintFooterBinding.bind(this);
    }
}
