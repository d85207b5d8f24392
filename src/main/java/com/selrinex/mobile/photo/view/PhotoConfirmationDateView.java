/*
 * Shows a date in a vertical layout as a time line plus an upper-case short month, the day and the
 * year. setDate can first replace the date with one from DeliveryDateCalculator, passing
 * hasLargePhoto as the rush flag, which means a two-hour turnaround instead of one hour. For that
 * reason setHasLargePhoto must be called before setDate to have any effect. The checked-out flag
 * picks gray text with a gray border, or blue text with a white border.
 */
package com.selrinex.mobile.photo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.photo.databinding.PhotoDateViewBinding;
import com.selrinex.mobile.photo.utils.DeliveryDateCalculator;

import java.util.Calendar;
import java.util.Locale;

/**
 * View showing the month, day and year of a date
 */
public class PhotoConfirmationDateView extends LinearLayout {
    private PhotoDateViewBinding binding;
    boolean hasLargePhoto;

    public PhotoConfirmationDateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating in the constructor means binding is set before setDate can be called.
        inflateLayout(context);
    }

    // inflates the layout into this view
    private void inflateLayout(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // This inflate form uses this view as the parent, so the date views are attached directly
        // into this LinearLayout.
        binding = PhotoDateViewBinding.inflate(inflater, this);
        setOrientation(VERTICAL);
    }

    /**
     * Sets the date
     * @param calendar input calendar to format and display
     * @param isDeliveryDate true to show the computed delivery date for the calendar
     * @param isCheckedOut true to use the gray style
     */
    public void setDate(@NonNull Calendar calendar, boolean isDeliveryDate, boolean isCheckedOut) {
        if(isDeliveryDate){
            // Only the local variable is reassigned; computeDeliveryDate builds new Calendar
            // instances and does not modify the one passed in.
            calendar = DeliveryDateCalculator.computeDeliveryDate(calendar, hasLargePhoto);
        }
        binding.photoTime.setText(DateUtils.formatDate(calendar.getTime(), DateFormats.PHOTO_TIME));
        binding.photoTime.setBackground(isCheckedOut ? ContextCompat.getDrawable(getContext(), R.drawable.gray_white_border) : ContextCompat.getDrawable(getContext(), R.drawable.white_boarder));
        int textColor;
        if (isCheckedOut){
            textColor = ContextCompat.getColor(getContext(), R.color.legacy_gray_dark);
        }else {
            textColor = ContextCompat.getColor(getContext(), R.color.legacy_blue_light);
        }
        // Locale.US keeps the month in English whatever the device language; March becomes "Mar",
        // shown as "MAR".
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US);
        binding.photoDateViewMonth.setText(month.toUpperCase());
        binding.photoDateViewMonth.setTextColor(textColor);
        // The day has no leading zero, for example "5".
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        binding.photoDateViewDay.setText(day);
        binding.photoDateViewDay.setTextColor(textColor);
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        binding.photoDateViewYear.setText(year);
        binding.photoDateViewYear.setTextColor(textColor);

    }

    /**
     * Only later setDate calls use this; a date already shown is not recomputed.
     */
    public void setHasLargePhoto(boolean hasLargePhoto) {
        this.hasLargePhoto = hasLargePhoto;
    }
}
