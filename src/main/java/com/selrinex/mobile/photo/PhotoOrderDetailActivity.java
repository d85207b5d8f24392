/*
 * Shows the details of one placed photo order, all read from intent extras, and styles the screen
 * by whether the status equals "orderComplete": background, done button border, icon and status
 * text switch together. The done button and the back key both return RESULT_OK to the caller
 * before closing.
 */
package com.selrinex.mobile.photo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.databinding.PhotoOrderDetailsBinding;
import com.selrinex.mobile.photo.di.PhotoFeatureActivity;
import com.selrinex.mobile.utils.CurrencyFormatter;

import java.util.Calendar;
import java.util.Date;

public class PhotoOrderDetailActivity extends PhotoFeatureActivity {

    private PhotoOrderDetailsBinding binding;

    protected String orderStatus;

    protected String pickupLocation;

    protected Calendar orderDate;

    protected Double estimatedPrice;

    protected String confirmationNumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhotoOrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        orderStatus = getIntent().getStringExtra("com.selrinex.intent.extra.PHOTO_ORDER_STATUS");
        // Any status other than exactly "orderComplete" gets the processing look.
        final boolean isOrderStatusCompleted = orderStatus.equals("orderComplete");
        binding.doneButton.setBackground(isOrderStatusCompleted ? ContextCompat.getDrawable(this,
                com.selrinex.mobile.selrinex.R.drawable.gray_white_border)
                : ContextCompat.getDrawable(this, com.selrinex.mobile.selrinex.R.drawable.white_boarder));

        binding.scrollView.setBackgroundColor(isOrderStatusCompleted ? ContextCompat.getColor(this,
                com.selrinex.mobile.selrinex.R.color.legacy_gray_dark)
                : ContextCompat.getColor(this, com.selrinex.mobile.selrinex.R.color.legacy_blue_light));
        binding.photoIcon.setImageDrawable(isOrderStatusCompleted ? ContextCompat.getDrawable(this,
                com.selrinex.mobile.selrinex.R.drawable.photo_order_complete) : ContextCompat.getDrawable(this,
                com.selrinex.mobile.selrinex.R.drawable.photo_order_success_printer_icon));
        // Set order status
        binding.orderStatus.setText(isOrderStatusCompleted ? R.string.photo_confirmation_order_complete :
                R.string.photo_confirmation_order_processing);

        // Set up pickup location
        pickupLocation = getIntent().getStringExtra("com.selrinex.intent.extra.PICKUP_LOCATION");
        binding.pickupLocationValue.setText(pickupLocation);

        //Set up order date
        orderDate = Calendar.getInstance();
        // The date starts as the current time and keeps it when the extra is missing or does not
        // parse with DATE_FORMAT, the format PhotoIntents writes it with.
        final String dateString = getIntent().getStringExtra("com.selrinex.intent.extra.PHOTO_ORDER_DATE");
        if (dateString != null) {
            final Date date = DateUtils.parseDate(DateFormats.DATE_FORMAT, dateString);
            if (date != null) {
                orderDate.setTime(date);
            }
        }
        // Without the extra, the date view treats the order as having large photos.
        binding.dateView.setHasLargePhoto(getIntent().getBooleanExtra("com.selrinex.intent.extra.PHOTO_HAS_LARGE_PHOTOS", true));
        binding.dateView.setDate(orderDate, false, isOrderStatusCompleted);

        // Set order total
        estimatedPrice = getIntent().getDoubleExtra("com.selrinex.intent.extra.PHOTO_ESTIMATED_PRICE", 0d);
        // Only a positive price is formatted; a missing extra reads as 0 and shows the
        // not-available text.
        binding.estimatedPriceValue.setText(estimatedPrice > 0d ? CurrencyFormatter.format(estimatedPrice)
                : getString(R.string.photo_order_price_not_available));

        // Set confirmation number
        confirmationNumber = getIntent().getStringExtra("com.selrinex.intent.extra.PHOTO_CONFIRMATION_NUMBER");
        // The confirmation number is inserted into the localized order number string.
        final String orderNumberText = String.format(getString(R.string.photo_confirmation_order_number),
                confirmationNumber);
        binding.orderConfirmationNumber.setText(orderNumberText);

        //Set up done button
        binding.doneButton.setOnClickListener(this::onDoneClick);
    }

    private void onDoneClick(View view) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back reports the same RESULT_OK as the done button.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }
}
