/*
 * Builds a CartItem2 from a parsed cart entry, passing every field across under the same name with
 * no conversion or defaults.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

fun EntryJson.toCartEntry() = CartItem2(
    orderEntryNumber = orderEntryNumber,
    product = product,
    amountWithTax = amountWithTax,
    amountWithoutTax = amountWithoutTax,
    quantity = quantity,
    quantityFilled = quantityFilled,
    quantityRequested = quantityRequested,
    picker = picker,
    section = section,
    isOutOfStock = isOutOfStock,
    barcode = barcode
)
