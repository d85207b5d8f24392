package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * The signed-in shopper's cart as the app shares it: the cart, its store, its id and its count,
 * each as a stream, and the calls that reload or clear it.
 */
interface CartService {
    val pointOfServiceStream: Observable<Resource<PointOfService?>>

    val cartIdStream: Observable<String>

    val cartCountStream: Observable<Int>

    val shoppingCartStream: Observable<Resource<Cart2?>>

    fun reset()

    fun loadCart(ignoreCache: Boolean = false, forcedModificationCheck: Boolean = true): Disposable
}
