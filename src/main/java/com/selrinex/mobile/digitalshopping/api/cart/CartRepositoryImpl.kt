/*
 * Holds the current cart resource in a BehaviorSubject and exposes it, and values derived from it,
 * as streams. fetchCurrentCart gets a token and requests the cart for the preferred store. It
 * wraps the response in a Resource and hands it to syncCartModifications. That step either
 * re-requests an empty cart or stores its failed modifications, and only then pushes the resource
 * into the subject. cartStream starts this fetch when the subject is still empty, and every
 * derived stream reads through cartStream.
 */
package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.core.models.store.StoreProvider
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.content.map
import com.selrinex.mobile.core.util.content.throwIfFailing
import com.selrinex.mobile.core.util.content.toLoading
import com.selrinex.mobile.core.util.retrofit.requireBody
import com.selrinex.mobile.digitalshopping.api.cart.model.Cart
import com.selrinex.mobile.digitalshopping.api.cart.model.toDomainCart
import com.selrinex.mobile.digitalshopping.api.common.DigitalShoppingApiException
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import retrofit2.Response
import timber.log.Timber

class CartRepositoryImpl(
    private val tokenProvider: TokenProvider,
    val storeProvider: StoreProvider,
    private val cartApi: CartApi,
    private val cartModificationManager: CartModificationManager,
    private val moshi: Moshi,
) : CartService {

    /**
     * Replays the last cart to new subscribers, and whether it holds a value decides if cartStream
     * fetches.
     */
    private val _cart = BehaviorSubject.create<Resource<Cart>>()

    override val pointOfServiceStream: Observable<Resource<PointOfService?>>
        get() = shoppingCartStream.map { cartResource -> cartResource.toPointOfServiceResource() }

    override val cartIdStream: Observable<String>
        get() = cartStream.map { it.getCartId() }.distinctUntilChanged()

    val cartStream: Observable<Resource<Cart>>
        get() = (if (_cart.hasValue()) _cart else fetchCurrentCart().toObservable().startWith(Resource.Loading()).switchMap { _cart }).distinctUntilChanged()

    override val cartCountStream: Observable<Int>
        get() = cartStream.map { cartResource -> cartResource.data?.entryCount ?: 0 }.distinctUntilChanged()

    private fun Resource<Cart>.getCartId(): String {
        // With no cart data this yields "-1", so cartIdStream emits "-1" after a reset or a load
        // without data.
        return data?.cartId ?: "-1"
    }

    private fun syncCartModifications(token: BearerToken, resource: Resource<Cart>) {
        val cartModifications = resource.data?.modifications?.cartModifications
        // Null cart data stops here; the resource is emitted as it is without syncing.
        val cart = resource.data ?: return emitResource(resource)

        // An empty cart without delivery mode or pending modifications is fetched again instead of being synced
        if (cart.deliveryMode == null && cart.entryCount == 0 && cartModifications.isNullOrEmpty()) {
            // A successful response replaces the cart. An unsuccessful response or an error emits
            // the original resource instead.
            cartApi.fetchCartModifications(token, CART_PATH_USER, storeProvider.getPreferredStoreId()).subscribeOn(Schedulers.io()).map { response ->
                handleCartResponse(response = response, resource = resource)
            }.subscribe({ }, { emitResource(resource) })

            return
        }

        // The resource is emitted only after saving completes; if saving fails, the error is only
        // logged and nothing is emitted.
        cartModificationManager.saveCartModifications(
            modifications = resource.data?.modifications
                ?.cartModifications ?: emptyList()
        ).subscribeOn(Schedulers.io()).subscribe({ emitResource(resource) }, { Timber.e(it) })
    }

    override fun reset() {
        // The cast lets a successful null-data resource into the subject, which makes cartIdStream
        // give "-1" and cartCountStream give 0.
        @Suppress("UNCHECKED_CAST")
        _cart.onNext(Resource.Success<Cart?>(null) as Resource<Cart>)
    }

    override fun loadCart(
        ignoreCache: Boolean,
        forcedModificationCheck: Boolean
    ): Disposable {
        // Results reach the streams through the subject; these callbacks only log.
        return fetchCurrentCart(ignoreCache = ignoreCache, forcedModificationCheck = forcedModificationCheck).subscribeOn(Schedulers.io())
            .subscribe({ logCartRefreshed(it) } , { logCartRefreshFailed(it) })
    }

    override val shoppingCartStream: Observable<Resource<Cart2?>>
        get() = cartStream.map { cartResource -> cartResource.toShoppingCartResource() }

    private fun Resource<Cart2?>.toPointOfServiceResource() = map { cart -> cart?.pointOfService }

    private fun Resource<Cart>.toShoppingCartResource() = map { cart -> cart?.toDomainCart() }

    private fun Resource<Cart>?.toCartResource(response: Response<Cart>): Resource<Cart> {
        return Resource
            .catching(this?.data) { response.requireBody() }
            .throwIfFailing { e -> e as? JsonDataException }
    }

    private fun fetchToken(): Single<BearerToken> = tokenProvider.fetchToken().firstOrError().map { BearerToken(it) }

    private fun handleCartResponse(response: Response<Cart>, resource: Resource<Cart>) {
        if (response.isSuccessful) {
            _cart.onNext(response.toResource { body -> body })
        } else {
            _cart.onNext(resource)
        }
    }

    private fun emitLoading(show: Boolean) {
        // With show false, subscribers keep the previous state for the whole fetch.
        if (show) _cart.onNext(_cart.value.toLoading())
    }

    fun emitResource(cartRes: Resource<Cart>) {
        _cart.onNext(cartRes)
    }

    fun fetchCurrentCart(
        showLoading: Boolean = true,
        ignoreCache: Boolean = false,
        forcedModificationCheck: Boolean = true,
    ): Single<Resource<Cart>> {
        // Starts empty and is overwritten in flatMap, so doOnSuccess can pass the fetched token to
        // syncCartModifications.
        var token = BearerToken("")

        return fetchToken().doOnSubscribe { emitLoading(showLoading) }
            .flatMap { tok ->
                token = tok
                cartApi.getCart(
                    tok,
                    CART_PATH_USER,
                    storeProvider.getPreferredStoreId(),
                    ignoreCache,
                    forcedModificationCheck = forcedModificationCheck,
                )
            }
            .map { _cart.value.toCartResource(it) }
            .doOnSuccess { resource -> syncCartModifications(token, resource) }
    }

    private fun logCartRefreshed(resource: Resource<Cart>) {
        Timber.d("Cart refreshed")
    }

    private fun logCartRefreshFailed(error: Throwable) {
        Timber.e(error, "Cart refresh failed")
    }

    private fun <T, R> Response<T>.toResource(
        data: R? = null,
        transform: (T) -> R
    ): Resource<R> {
        return Resource
            .catching(data, { error -> DigitalShoppingApiException.fromThrowable(error, moshi) }) {
                transform(requireBody())
            }
    }
}

const val CART_PATH_USER = "current"
