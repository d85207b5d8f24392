/*
 * Creates one instance from the creator on the first request, using a volatile fast-path read and
 * then a second check under a lock.
 */
package com.radiusnetworks.flybuy.sdk.util

import androidx.annotation.Keep

@Keep
open class SingletonHolder<out T: Any, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A? = null): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!.invoke(arg as A)
                instance = created
                // Releases the creator once it has been used; later calls ignore their argument
                // and return the stored instance.
                creator = null
                created
            }
        }
    }
}
