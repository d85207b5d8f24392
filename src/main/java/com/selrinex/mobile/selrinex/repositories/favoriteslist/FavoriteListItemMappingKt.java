package com.selrinex.mobile.selrinex.repositories.favoriteslist;

import com.selrinex.mobile.models.FavoriteListItem;
import com.selrinex.mobile.shoppinglist.service.models.FavoriteListItemWireModel;

import java.util.concurrent.TimeUnit;

/**
 * Functions to map between FavoriteListItem (domain) and
 * FavoriteListItemWireModel (wire/serialization model).
 */
public final class FavoriteListItemMappingKt {
    static {
        // The computed value is discarded.
        TimeUnit.MINUTES.toSeconds(10L);
    }

    /**
     * Maps the domain item to the wire model.
     */
    public static final FavoriteListItemWireModel toWireModel(FavoriteListItem item) {
        return domainToWire(item);
    }

    /**
     * Maps wire model to domain.
     */
    public static final FavoriteListItem toDomain(FavoriteListItemWireModel wire) {
        return wireToDomain(wire);
    }

    /**
     * Argument order must match the FavoriteListItem constructor.
     */
    private static final FavoriteListItem wireToDomain(FavoriteListItemWireModel model) {

        return new FavoriteListItem(
                model.getListItemId(),
                model.getListItemTypeId(),
                model.getItemDisplayOrder(),
                model.getItemPartNumber(),
                model.getItemDescription(),
                model.getFavorite()
        );
    }

    /**
     * Order here defines the wire constructor's positions: id, type id, display order, part
     * number, description, active flag.
     */
    private static final FavoriteListItemWireModel domainToWire(FavoriteListItem item) {

        return new FavoriteListItemWireModel(
                item.getListItemId(),
                item.getListItemTypeId(),
                item.getItemDisplayOrder(),
                item.getItemPartNumber(),
                item.getItemDescription(),
                item.isItemInActiveList()
        );
    }
}
