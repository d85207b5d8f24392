/*
 * Contract that AddMPerksCardActivityBase casts its component to in order to fill an
 * AddMperksCardActivity.
 */
package com.selrinex.mobile.selrinex.activity.settings;

public interface AddMPerksCardInjector {
    void injectAddMPerksCardActivity (AddMperksCardActivity addMPerksCardActivity) ;
}
