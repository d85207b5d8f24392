/*
 * Returns null for every index, but an out-of-range index still throws from items[index].
 */
package com.selrinex.mobile.selrinex.search

class ItemKeyLambda(
    private val items: List<*>,
) : (Int) -> Any? {

    // Reads the item for its index check only; every item has no content type.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
