/*
 * Passes items[index] to contentType; an out-of-range index throws before contentType runs.
 */
package com.selrinex.mobile.selrinex.search

class ContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
