package com.selrinex.mobile.shoppinglist.di;

import com.selrinex.mobile.shoppinglist.service.ShoppingListApi;

import dagger.internal.d;
import dagger.internal.h;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Dagger factory that supplies the shopping list API from the module's singleton instance.
 */
public final class ShoppingListServiceFactory implements d<ShoppingListApi> {

  public static ShoppingListApi provideShoppingListService(HttpUrl url, OkHttpClient client) {
    // The result of the module is passed through h.e before it is returned to the graph.
    return h.e(ShoppingListModule.INSTANCE.provideShoppingListService(url, client));
  }
}
