/*
 * Base for selection-list rows, carrying the layout resource each row binds to.
 */
package com.selrinex.mobile.weeklyad.viewmodel;

public abstract class WeeklyAdRowViewModel {
    public int layoutId;

    public WeeklyAdRowViewModel(int layoutId) {
        this.layoutId = layoutId;
    }
}
