/*
 * Same behaviour as ItemKeyLambda: it returns null for any valid index, while items[index] rejects
 * out-of-range ones.
 */
package com.selrinex.mobile.selrinex.search

class ItemLookupLambda(
    private val items: List<*>,
) : (Int) -> Any? {

    // Reads the item for its index check only; every item has no content type.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
