/*
 * Confirms a submitted photo order, all read from the extras PhotoIntents.confirmationIntent sets:
 * the order number, the pickup store, the estimated price and the expected pickup time (computed
 * from now, later when the order has large photos). Done and back both lead to the photo landing
 * screen with the order history, clearing the order screens above it.
 */
package com.selrinex.mobile.photo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.databinding.PhotoConfirmationBinding;
import com.selrinex.mobile.photo.di.PhotoFeatureActivity;
import com.selrinex.mobile.utils.CurrencyFormatter;

import java.util.Calendar;

public class PhotoConfirmationActivity extends PhotoFeatureActivity {

    private PhotoConfirmationBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhotoConfirmationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.pickupLocationValue.setText(getIntent().getStringExtra("com.selrinex.intent.extra.PICKUP_LOCATION"));

        binding.dateView.setHasLargePhoto(getIntent().getBooleanExtra("com.selrinex.intent.extra.PHOTO_HAS_LARGE_PHOTOS", false));
        binding.dateView.setDate(Calendar.getInstance(), true, false);

        final double estimatedPrice = getIntent().getDoubleExtra("com.selrinex.intent.extra.PHOTO_ESTIMATED_PRICE", 0d);
        binding.price.setText(estimatedPrice > 0d ? CurrencyFormatter.format(estimatedPrice)
                : getString(R.string.photo_order_price_not_available));

        binding.orderConfirmationNumber.setText(String.format(getString(R.string.photo_confirmation_order_number),
                getIntent().getStringExtra("com.selrinex.intent.extra.PHOTO_CONFIRMATION_NUMBER")));

        binding.doneButton.setOnClickListener(this::onDoneClick);
    }

    private void onDoneClick(View view) {
        openOrderHistory();
    }

    @Override
    public void onBackPressed() {
        openOrderHistory();
    }

    private void openOrderHistory() {
        startActivity(PhotoIntents.historyLandingIntent(this));
        finish();
    }
}
