/*
 * Dagger factory that produces the ShoppingListNetworkAPI. get() takes a base HttpUrl and an
 * OkHttpClient from its providers, and the static provideShoppingListService passes them to
 * ShoppingListModule.INSTANCE to build the API.
 */
package com.selrinex.mobile.shoppinglist.di;

import com.selrinex.mobile.shoppinglist.service.ShoppingListNetworkAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class ShoppingListServiceFactory implements Factory<ShoppingListNetworkAPI> {

  private final Provider<HttpUrl> urlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ShoppingListServiceFactory(Provider<HttpUrl> urlProvider, Provider<OkHttpClient> clientProvider) {
    this.urlProvider = urlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ShoppingListNetworkAPI get() {
    // Each call resolves both providers and asks the module again; this factory keeps no instance
    // of its own.
    return provideShoppingListService(urlProvider.get(), clientProvider.get());
  }

  public static ShoppingListNetworkAPI provideShoppingListService(HttpUrl url, OkHttpClient client) {
    // The result of the module is passed through Preconditions.checkNotNullFromProvides before it is returned to the graph.
    return Preconditions.checkNotNullFromProvides(ShoppingListModule.INSTANCE.provideShoppingListService(url, client));
  }
}
