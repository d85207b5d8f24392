/*
 * Three static setters, each storing one repository in the matching field of a
 * ShoppingListFavoritesActivity. They do not depend on each other, so they can run in any order,
 * and calling one again replaces the earlier value.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist;

import com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoriteListRepository;
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository;
import com.selrinex.mobile.products.ProductRepository;

public final class ShoppingListFavoritesActivity_MembersInjector {
    public static void injectFavoritesService(ShoppingListFavoritesActivity instance,
            FavoriteListRepository favoritesService) {
        instance.favoritesService = favoritesService;
    }

    public static void injectProductService(ShoppingListFavoritesActivity instance,
            ProductRepository productService) {
        instance.productService = productService;
    }

    public static void injectListRepository(ShoppingListFavoritesActivity instance,
            ShoppingListRepository shoppingListRepository) {
        instance.shoppingListRepository = shoppingListRepository;
    }
}
