/*
 * Single-method callback that receives an integer page number through onPageChanged.
 */
package com.selrinex.mobile.weeklyad.listeners;

public interface WeeklyAdPageListener {
    void onPageChanged(int pageNumber);
}
