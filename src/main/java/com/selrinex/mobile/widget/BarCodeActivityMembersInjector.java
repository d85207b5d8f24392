package com.selrinex.mobile.widget;

import com.selrinex.mobile.selrinex.managers.ActionManager;
import com.selrinex.mobile.serverapi.rxjava.observables.androidPay.GetAndroidPayLoyaltyCardInfoCall;
import com.selrinex.mobile.serverapi.rxjava.observables.home.GetCustomerAccountPropertiesCall;

/**
 * Sets the barcode screen's own members; the component calls these after the base activity's.
 */
public final class BarCodeActivityMembersInjector {

    private BarCodeActivityMembersInjector() {
    }

    public static void injectActionManager(BarCodeActivity instance, ActionManager actionManager) {
        instance.addressManager = actionManager;
    }

    public static void injectAndroidPayLoyaltyCall(BarCodeActivity instance, GetAndroidPayLoyaltyCardInfoCall loyaltyCardInfoCall) {
        instance.loyaltyCardInfoCall = loyaltyCardInfoCall;
    }

    public static void injectAccountPropertiesCall(BarCodeActivity instance, GetCustomerAccountPropertiesCall accountPropertiesCall) {
        instance.accountPropertiesCall = accountPropertiesCall;
    }
}
