package com.selrinex.mobile.selrinex.activity.cart.interactor;

import com.selrinex.mobile.core.util.content.ContentAction;
import com.selrinex.mobile.core.util.content.Resource;
import com.selrinex.mobile.digitalshopping.domain.models.Cart2;
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Interactor for cart data, cart request results and cart challenges.
 */
public interface CartInteractor {

    /**
     * Publishes the given cart data.
     */
    void observeCart(Resource<Cart2> data);

    /**
     * Publishes a cart challenge.
     */
    <T> void throwChallenge(ContentAction<CartChallenge, T> data);

    /**
     * Publishes the result of a processed cart request.
     */
    void processedRequest(CartRequest request, Resource<CartEntry> data);

    /**
     * Returns the underlying disposable.
     */
    CompositeDisposable getDisposable();
}
