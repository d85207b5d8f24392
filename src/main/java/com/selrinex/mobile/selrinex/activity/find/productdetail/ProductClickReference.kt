/*
 * Function object that the recommendations carousel invokes with a clicked product and an optional
 * source, and which opens that product's details from the held activity.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import identity.ProductIdentity

internal class ProductClickReference(private val activity: ProductDetailActivity) :
    (ProductIdentity, String?) -> Unit {
    override fun invoke(product: ProductIdentity, source: String?) {
        this.onProductClicked(product, source)
    }

    fun onProductClicked(product: ProductIdentity, source: String?) {
        ProductDetailActivity.openProductDetails(this.activity, product, source)
    }
}
