/*
 * View model for the footer tile at the end of the legacy home nested list; a click is passed
 * straight to the FooterNestedItemListener given at construction.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.listener.FooterNestedItemListener;

public class FooterNestedItem extends HomeNestedItem {

    private final FooterNestedItemListener listener;

    public FooterNestedItem(@NonNull final FooterNestedItemListener listener) {
        super(R.layout.footer_nested_item);
        this.listener = listener;
    }

    @Override
    public Type getType() {
        return Type.FOOTER;
    }

    /**
     * No null check here; the constructor requires a non-null listener.
     */
    public void onClick() {
        listener.onFooterClicked();
    }
}
