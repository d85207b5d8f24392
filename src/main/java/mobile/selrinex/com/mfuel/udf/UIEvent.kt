/*
 * Holds a value that can be read once: the first read of value returns it, and later reads return
 * null until value is set again.
 */
package mobile.selrinex.com.mfuel.udf

class UIEvent<T> {
    private var consumed : Boolean = false
    var value : T? = null
        get() {
            if (consumed) {
                return null
            }
            consumed = true
            return field
        }
        set(value) {
            consumed = false
            field = value
        }
    companion object {
        fun <T> create(type: T) : UIEvent<T> = UIEvent<T>().apply {
            value = type
        }
    }
}
