/*
 * Static setter that stores the given UserTokenGateway in the activity's userTokenGatewayRxJava
 * field.
 */
package com.selrinex.mobile.selrinex.activity.shopandscan;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;

public final class ShopAndScanActivity_MembersInjector {
    public static void injectGatewayService(ShopAndScanActivity instance, UserTokenGateway userTokenGateway) {
        instance.userTokenGatewayRxJava = userTokenGateway;
    }
}
