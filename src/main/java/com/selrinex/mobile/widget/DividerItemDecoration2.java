package com.selrinex.mobile.widget;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The recycler library's list divider under the name the screens import.
 */
public class DividerItemDecoration2 extends DividerItemDecoration {

    public DividerItemDecoration2(Context context, int orientation) {
        super(context, orientation);
    }
}
