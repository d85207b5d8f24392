package com.selrinex.mobile.selrinex.activity;

/**
 * The generated component must implement this for SelrinexBaseActivity injection to compile and
 * cast.
 */
public interface BaseActivityInjector {

    /**
     * The injection for the BaseActvity.
     */
    void injectBaseActivity(SelrinexBaseActivity baseActivity);
}
