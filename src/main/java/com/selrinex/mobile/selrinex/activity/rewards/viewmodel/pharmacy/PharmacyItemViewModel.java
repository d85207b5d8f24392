/*
 * Abstract base for pharmacy list rows; each subclass reports its row kind as one of three
 * ViewType values.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy;

public abstract class PharmacyItemViewModel
{
    public enum ViewType
    {
        HEADER, REWARD, REDEMPTION_TEXT
    }

    public PharmacyItemViewModel(int layoutId)
    {

    }

    public abstract ViewType getViewType();
}
