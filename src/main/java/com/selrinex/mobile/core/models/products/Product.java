/*
 * Defines what a product exposes beyond its name and store identity: parcelable flags for
 * featured, availability, stock, newness, substitution, tax, restriction and digital delivery.
 */
package com.selrinex.mobile.core.models.products;

import android.os.Parcelable;

import com.selrinex.mobile.core.models.store.StoreIdentity;

public interface Product extends NamedProduct, StoreIdentity, Parcelable {
    boolean isFeatured();

    boolean isAvailable();

    boolean isInStock();

    boolean isNew();

    boolean isSubstitutable();

    boolean isTaxable();

    boolean isRestricted();

    StockStatus getAttributes();

    boolean isDigital();
}
