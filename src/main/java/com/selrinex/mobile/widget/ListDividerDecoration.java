package com.selrinex.mobile.widget;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The recycler library's list divider under the name the order options and help lists import.
 */
public class ListDividerDecoration extends DividerItemDecoration {

    public ListDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
