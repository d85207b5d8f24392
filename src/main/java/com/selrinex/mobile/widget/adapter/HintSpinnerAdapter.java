package com.selrinex.mobile.widget.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Spinner adapter whose first row is a hint ("Month", "Day", ...) standing for no selection;
 * the data rows follow it, so spinner position n shows data item n - 1. add, remove and
 * getPosition work on the data rows alone.
 */
public class HintSpinnerAdapter extends ArrayAdapter<String> {
    @NonNull
    private final String hint;

    public HintSpinnerAdapter(@NonNull Context context, @NonNull List<String> items, @LayoutRes int layoutRes,
                              @NonNull String hint) {
        super(context, layoutRes, items);
        this.hint = hint;
    }

    /** The number of data rows, the hint left out. */
    public int getDataCount() {
        return super.getCount();
    }

    @Override
    public int getCount() {
        return super.getCount() + 1;
    }

    @Nullable
    @Override
    public String getItem(int position) {
        return position == 0 ? hint : super.getItem(position - 1);
    }

    /** The hint can't be picked from the open list. */
    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }
}
