package com.selrinex.mobile.core.models.products;

import android.os.Parcelable;

/**
 * Smallest product reference: just the product id.
 */
public interface ProductIdentity extends Parcelable {
    String getProductId();
}
