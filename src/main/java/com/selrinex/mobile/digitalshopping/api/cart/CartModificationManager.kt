/*
 * Keeps a local Room record of cart modifications that did not succeed, so callers can check for,
 * read and clear them. Saving drops successful modifications and chains one insert per remaining
 * item. Deletion chains one delete per product code. While the OosItemsRemainInCart flag is
 * enabled, saving writes nothing and completes at once.
 */
package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.digitalshopping.api.cart.local.CartModificationEntity
import com.selrinex.mobile.digitalshopping.api.cart.local.CartRoomDatabase
import com.selrinex.mobile.digitalshopping.api.cart.model.CartModification
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository

import io.reactivex.Completable
import io.reactivex.Single

class CartModificationManager(
    private val cartRoomDatabase: CartRoomDatabase,
    private val featureManager: FeatureFlagRepository
) {

    fun hasCartModifications(): Single<Boolean> {
        return cartRoomDatabase.cartDao().getAll().map { items -> items.isNotEmpty() }
    }

    fun cartModifications(): Single<List<CartModificationEntity>> {
        return cartRoomDatabase.cartDao().getAll()
    }

    fun saveCartModifications(modifications: List<CartModification>?): Completable {
        return if (featureManager.isEnabled(Feature.OosItemsRemainInCart)) {
            Completable.complete()
        } else {
            // A null list counts as empty. Each stored row is keyed by product code, which is null
            // when the entry or its product is missing.
            val inserts = (modifications ?: emptyList()).filterNot(CartModification::isSuccess)
                .map { modification ->
                    cartRoomDatabase.cartDao().insert(
                        CartModificationEntity(
                            quantityAdded = modification.quantityAdded,
                            code = modification.entry?.product?.code,
                            quantity = modification.quantity,
                            statusCode = modification.statusCode
                        )
                    )
                }

            // The inserts are chained with andThen, so each starts after the previous one
            // completes, and an error stops the rest. For example, three failed items run insert1,
            // then insert2, then insert3. With no inserts the result is an already completed
            // Completable.
            inserts.reduceOrNull { acc, insert -> acc.andThen(insert) } ?: Completable.complete()
        }
    }

    fun deleteByCodes(codes: List<String>): Completable {
        // An empty list completes immediately; otherwise the chain starts with the first code.
        var deletion = if (codes.isNotEmpty()) cartRoomDatabase.cartDao().deleteByCode(codes.first()) else Completable.complete()

        if (codes.size > 1) {
            // Each further code is appended in list order, so ["a","b"] deletes a and then b, and
            // an error skips the deletes after it.
            codes.subList(1, codes.size).forEach { code ->
                deletion = deletion.andThen(cartRoomDatabase.cartDao().deleteByCode(code))
            }
        }
        return deletion
    }
}
