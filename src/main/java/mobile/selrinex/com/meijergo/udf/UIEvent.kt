/*
 * Wraps a value so that it is delivered once: the first read of value returns it and marks it
 * consumed, later reads return null, and setting a new value re-arms it.
 */
package mobile.selrinex.com.meijergo.udf

class UIEvent<T> {
    private var consumed = false

    var value: T? = null
        set(value) {
            consumed = false
            field = value
        }
        get() {
            if (consumed)
                return null
            consumed = true
            return field
        }

    companion object {
        fun <T> create(t: T): UIEvent<T> {
            val event: UIEvent<T> = UIEvent<T>()
            event.value = t
            return event
        }
    }
}
