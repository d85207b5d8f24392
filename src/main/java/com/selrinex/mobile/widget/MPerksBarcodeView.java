package com.selrinex.mobile.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.databinding.ViewMperksBarcodeBinding;

import java.io.File;

/**
 * The loyalty barcode card: the barcode image read from its cached file, a loading state, an
 * error caption and the button that asks its listener to add the card to the wallet.
 */
public class MPerksBarcodeView extends FrameLayout {

    /**
     * Told when the shopper asks to add the card to the wallet.
     */
    public interface Listener {
        void onLoadRequested();
    }

    private final ViewMperksBarcodeBinding binding;
    private final View googlePayButton;
    @Nullable
    private Listener listener;

    public MPerksBarcodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewMperksBarcodeBinding.inflate(LayoutInflater.from(context), this, true);
        googlePayButton = findViewById(R.id.google_pay_button);
        googlePayButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLoadRequested();
            }
        });
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /**
     * The barcode and its details are hidden while loading.
     */
    public void setLoading(boolean loading) {
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.detailsGroup.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Shows the barcode image of the file; null clears it.
     */
    public void setBarcode(@Nullable File barcodeFile) {
        binding.captionText.setText(null);
        if (barcodeFile == null) {
            binding.barcodeImage.setImageDrawable(null);
        } else {
            binding.barcodeImage.setImageBitmap(BitmapFactory.decodeFile(barcodeFile.getPath()));
        }
    }

    public void showError() {
        binding.barcodeImage.setImageDrawable(null);
        binding.captionText.setText(R.string.barcode_load_error);
    }

    public void setGooglePayButtonEnabled(boolean enabled) {
        googlePayButton.setEnabled(enabled);
    }
}
