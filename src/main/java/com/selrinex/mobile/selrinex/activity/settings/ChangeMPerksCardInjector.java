/*
 * Contract that ChangeMPerksCardActivityBase casts its component to in order to fill a
 * ChangeMperksCardActivity.
 */
package com.selrinex.mobile.selrinex.activity.settings;

public interface ChangeMPerksCardInjector {
    void injectChangeMPerksCardActivity (ChangeMperksCardActivity changeMPerksCardActivity) ;
}
