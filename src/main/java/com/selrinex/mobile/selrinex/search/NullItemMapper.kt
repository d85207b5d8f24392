/*
 * Content-type mapper that returns null for every item, null included.
 */
package com.selrinex.mobile.selrinex.search

object NullItemMapper : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? = null
}
