package com.selrinex.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.StyleableIds;
import com.selrinex.mobile.selrinex.databinding.BirthdaySpinnerViewBinding;
import com.selrinex.mobile.widget.adapter.HintSpinnerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Birthday Spinner View used for displaying constrained numbers, months, and years.
 */

public class BirthdaySpinnerView extends RelativeLayout {

    /** Listener for selection changes. */
    public interface SelectionListener {
        /**
         * Called when the selection changes.
         */
        void onSelectionChanged();
    }

    @VisibleForTesting
    BirthdaySpinnerViewBinding binding;
    protected boolean showYear;

    @Nullable
    protected SelectionListener listener;

    public BirthdaySpinnerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    // USER LOGIC

    /**
     * Called when the second spinner showing the month is selected.
     *
     * @param month the month that was selected, where 0 means no selection.
     */
    protected void onMonthSelected(int month) {
        updateDayCount();
        if (isContainerVisible()) {
            updateContainerVisibility();
        }
    }

    /**
     * Called when the first spinner showing the day is selected.
     *
     * @param day the day that was selected, where 0 means no selection.
     */
    protected void onDaySelected(int day) {
        if (isContainerVisible()) {
            updateContainerVisibility();
        }
    }

    /**
     * Called when the third spinner showing the year is selected.
     *
     * @param year the year that was selected, where 0 means no selection.
     */
    protected void onYearSelected(int year) {
        updateDayCount();
    }

    /**
     * Sets the currently-selected date.
     *
     * @param month the month that should be selected, where 0 means no selection.
     * @param day   the day that should be selected, where 0 means no selection.
     * @param year  the year that should be selected.
     */
    public void setDate(int month, int day, int year) {
        if (month < 0 || month > 12) {
            throw new IllegalArgumentException(
                "Month value must be between 0 and 12, where 0 represents no selection."
                    + " Instead it was " + month);
        }
        // The month is selected and the day count updated before the day is checked, so the day
        // spinner already has enough entries for the day position.
        binding.secondSpinner.setSelection(month);
        onMonthSelected(month);

        // Month 0 (no selection) is treated as the first month for the day limit.
        final int monthForCalculation = month == 0 ? 0 : month - 1;
        final int daysInMonth = DateUtils.normalizeMonth(monthForCalculation);

        // Day 0 is always accepted, meaning nothing is selected.
        if (day < 0 || day > daysInMonth) {
            throw new IllegalArgumentException(String.format(Locale.US,
                "When the month is %d, the day value must be between 0 and %d, where 0 represents no selection."
                    + " Instead it was %d", month, daysInMonth, day));
        }

        binding.firstSpinner.setSelection(day);
        if (showYear) {
            final String yearString = String.valueOf(year);
            final HintSpinnerAdapter adapter =
                (HintSpinnerAdapter) binding.thirdSpinner.getAdapter();
            // The adapter position is offset by one, which suggests the hint takes position 0. A
            // year not found gives -1 + 1 = 0, so the spinner falls back to no selection.
            final int yearPosition = adapter.getPosition(yearString) + 1;
            binding.thirdSpinner.setSelection(yearPosition > 0 ? yearPosition : 0);
        }
    }

    /**
     * Returns the currently-selected day, where 0 means nothing is selected.
     */
    public int getBirthDay() {
        final int result = binding.firstSpinner.getSelectedItemPosition();
        return result == 0 ? 0 : result;
    }

    /**
     * @return the currently-selected month, where 0 means nothing is selected.
     */
    public int getBirthMonth() {
        final int result = binding.secondSpinner.getSelectedItemPosition();
        return result == 0 ? 0 : result;
    }

    /**
     * Returns the currently-selected year, where 0 means nothing is selected.
     */
    public int getBirthYear() {
        if (binding.thirdSpinner.getSelectedItemPosition() == 0) {
            return 0;
        }
        return Integer.parseInt((String) binding.thirdSpinner.getSelectedItem());
    }

    /**
     * Returns the currently-selected date.
     */
    @Nullable
    public Date getBirthdate() {
        // Returns null unless month and day are both chosen, and the year too when it is shown.
        if (getBirthMonth() == 0 || getBirthDay() == 0 || (showYear && getBirthYear() == 0)) {
            return null;
        }

        final Calendar calendar = Calendar.getInstance();
        if (showYear) {
            // The time is fixed at 12:00:00.000 so every call for the same date gives the same
            // Date.
            calendar.set(Integer.parseInt((String) binding.thirdSpinner.getSelectedItem()),
                getBirthMonth() - 1, getBirthDay(), 12, 0, 0);
        }
        else {
            // Default to noon on a leap year, so that February 29th doesn't cause anything to break
            // (though it's unlikely to matter much when showYear is false anyway).
            calendar.set(2012, getBirthMonth() - 1, getBirthDay(), 12, 0, 0);
        }
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Sets the currently-selected date.
     */
    public void setBirthdate(@Nullable Date date) {
        if (date == null) {
            setDate(0, 0, 0);
        }
        else {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // Calendar months are 0-based while the spinners are 1-based, so March (2) becomes 3.
            final int month = calendar.get(Calendar.MONTH) + 1;
            final int day = calendar.get(Calendar.DAY_OF_MONTH);
            final int year = calendar.get(Calendar.YEAR);

            setDate(month, day, year);
        }
    }

    /**
     * Set a selection listener that will be notified of selection changes.
     */
    public void setListener(@Nullable SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Whether to show the year spinner.
     */
    public void setShowYear(boolean show) {
        // Years are filled in before the spinner is shown, so it is never visible without entries.
        showYear = show;

        if (showYear) {
            populateYears();
        }
        binding.thirdSpinner.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        binding.secondSpinner.setEnabled(enabled);
        binding.firstSpinner.setEnabled(enabled);
        binding.thirdSpinner.setEnabled(enabled);
    }

    // LOGIC

    /**
     * Initialize members and layouts.
     */
    public void init(@Nullable AttributeSet attrs) {
        this.binding = BirthdaySpinnerViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        this.showYear = false;
        if (attrs != null) {
            // Only index 0 of this styleable is read, and it sets whether the year is shown. The
            // array is recycled right after.
            final TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.Styleable.buttonAttrs);
            this.showYear = a.getBoolean(0, false);
            a.recycle();
        }

        setShowYear(showYear);
        // In the layout editor the spinners get no adapters or listeners.
        if (!isInEditMode()) {
            setupSpinners();
            setupListeners();
        }
    }

    /**
     * Sets up the spinner adapters.
     */
    protected void setupSpinners() {
        final List<String> dayList = new ArrayList<>();

        final HintSpinnerAdapter dayAdapter = new HintSpinnerAdapter(
            getContext(), dayList, R.layout.spinner_birthdate_item, getContext().getString(R.string.create_account_birthday_day));
        binding.firstSpinner.setAdapter(dayAdapter);

        final List<String> monthList = Arrays.asList(getContext().getResources().getStringArray(R.array.months));

        final HintSpinnerAdapter monthAdapter =
            new HintSpinnerAdapter(getContext(), monthList, R.layout.spinner_birthdate_item,
                getContext().getString(R.string.create_account_birthday_month));
        binding.secondSpinner.setAdapter(monthAdapter);

        updateDayCount();

        if (showYear) {
            populateYears();
        }
        else {
            binding.thirdSpinner.setVisibility(View.GONE);
        }
    }

    /**
     * With no month, 31 days are offered. With a month and a year, the count comes from both
     * together. With a month alone, it comes from the month only.
     */
    private void updateDayCount() {
        if (getBirthMonth() == 0) {
            setDayCount(31);
        }
        else if (showYear && getBirthYear() != 0) {
            setDayCount(DateUtils.combineFields(getBirthMonth() - 1, getBirthYear()));
        }
        else {
            setDayCount(DateUtils.normalizeMonth(getBirthMonth() - 1));
        }
    }

    protected void setDayCount(int newDayCount) {
        final HintSpinnerAdapter adapter = (HintSpinnerAdapter) binding.firstSpinner.getAdapter();
        // A selection past the new last day is clamped first. For example, day 31 becomes 30 when
        // the month changes to one with 30 days.
        if (binding.firstSpinner.getSelectedItemPosition() > newDayCount) {
            // If we're reducing the number of days, select that max day if necessary.
            binding.firstSpinner.setSelection(newDayCount);
        }
        // Change notifications are paused while items are removed and added one by one, then sent
        // once at the end.
        adapter.setNotifyOnChange(false);
        while (adapter.getDataCount() > newDayCount) {
            final String item = adapter.getItem(adapter.getCount() - 1);
            adapter.remove(item);
        }
        while (adapter.getDataCount() < newDayCount) {
            // The new label is the current count, so day labels run 1..n after the hint, e.g.
            // count 29 adds "29" as day 29.
            adapter.add(adapter.getCount() + "");
        }
        adapter.setNotifyOnChange(true);
        adapter.notifyDataSetChanged();
    }

    protected void setupListeners() {
        binding.secondSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onMonthSelected(position);

                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Don't care
            }
        });
        binding.firstSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onDaySelected(position);

                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Don't care
            }
        });
        binding.thirdSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onYearSelected(position);

                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Don't care
            }
        });
    }

    protected void populateYears() {
        final Calendar cal = Calendar.getInstance();
        final int currentYear = cal.get(Calendar.YEAR);
        final List<String> yearsList = new ArrayList<>();
        // Newest year first, down to 1900 inclusive.
        for (int i = currentYear; i >= 1900; --i) {
            yearsList.add(String.valueOf(i));
        }

        final HintSpinnerAdapter yearAdapter = new HintSpinnerAdapter(getContext(),
            yearsList,
            R.layout.spinner_birthdate_item, "Year");

        binding.thirdSpinner.setAdapter(yearAdapter);
    }

    protected void setContainerVisible(boolean visible) {
        binding.label.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isContainerVisible() {
        return binding.label.getVisibility() == View.VISIBLE;
    }

    public void updateContainerVisibility() {
        // The label is shown only when exactly one of month and day is chosen. XOR makes this true
        // for a partial date.
        setContainerVisible(getBirthMonth() != 0 ^ getBirthDay() != 0);
    }

}
