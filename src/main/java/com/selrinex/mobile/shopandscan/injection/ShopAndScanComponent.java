package com.selrinex.mobile.shopandscan.injection;

import android.content.Context;

import com.selrinex.mobile.selrinex.dagger.feature.InStoreShoppingFeatureDependencies;
import com.selrinex.mobile.shopandscan.activity.cart.ShopAndScanCartActivity;
import com.selrinex.mobile.shopandscan.activity.landing.ShopAndScanLandingActivity;
import com.selrinex.mobile.shopandscan.activity.stores.StoreSelectionActivity;

/**
 * Component that creates and stores all dependencies for ShopAndScan.
 */
public interface ShopAndScanComponent {

    void injectLandingActivity(ShopAndScanLandingActivity activity);

    void injectStoreSelectionActivity(StoreSelectionActivity activity);

    /**
     * Despite its name, this injects only the BaseActivity fields: persistence, feature flags and
     * content.
     */
    void injectOutageDialog(BaseActivity activity);

    void injectCartActivity(ShopAndScanCartActivity activity);

    /**
     * Builder that provides a factory for creating a component and a way to provide the needed
     * features modules
     */
    interface Builder {
        Builder setFeatureModule(InStoreShoppingFeatureDependencies featureModule);

        Builder setContext(Context context);

        ShopAndScanComponent build();
    }
}
