package com.selrinex.mobile.digitalshopping.api.cart.model;

import java.util.ArrayList;
import java.util.List;

import com.selrinex.mobile.digitalshopping.domain.models.CartChanges;

import kotlin.collections.CollectionsKt;

/**
 * Map domain extensions
 * Cart modification and CartChanges
 */
public final class CartModificationMapperKt {

    /**
     * Bit 0 of the mask marks the store id as omitted, so it is replaced with null before
     * delegating.
     */
    public static /* synthetic */ CartChanges mapCartModifications$default(
            CartModifications other, Integer num, int i, Object current) {
        if ((i & 1) != 0) {
            num = null;
        }
        return mapCartModifications(other, num);
    }

    /**
     * A null modifications container maps to changes with an empty list, never a null list.
     */
    public static final CartChanges mapCartModifications(
            CartModifications cartModifications, Integer deliveryStoreId) {
        List mapped;
        if (cartModifications == null) {
            mapped = null;
        } else {
            Iterable<CartModification> modifications = cartModifications.getCartModifications();
            // Presizes to the source size, or to 10 when the iterable does not expose a size.
            ArrayList mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modifications, 10));
            for (CartModification modification : modifications) {
                mappedList.add(CartModificationMapper.toDomainModification(modification));
            }
            mapped = mappedList;
        }
        if (mapped == null)
            mapped = CollectionsKt.emptyList();
        return new CartChanges(deliveryStoreId, mapped);
    }
}
