package kotlinx.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

// Context element without state, identified only by its key.
class z2 : AbstractCoroutineContextElement(a) {
    /**
     * The companion object is the key, so lookups use z2 itself, as in context[z2].
     */
    companion object a : CoroutineContext.Key<z2>
}
