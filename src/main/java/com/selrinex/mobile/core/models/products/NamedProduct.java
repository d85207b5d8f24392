package com.selrinex.mobile.core.models.products;

import android.os.Parcelable;

/**
 * A product identity that also carries a display name.
 */
public interface NamedProduct extends ProductIdentity, Parcelable {
    String getName();
}
