package com.selrinex.mobile.featureflag

/**
 * A three-valued local override with an integer code for each value: Unset converts to null, and
 * FalseState and TrueState convert to their booleans.
 */
sealed class TriState(val value: Int) {
    abstract fun toBoolean(): Boolean?

    object Unset : TriState(0) {
        override fun toBoolean(): Boolean? = null
    }

    object FalseState : TriState(1) {
        override fun toBoolean(): Boolean? = false
    }

    object TrueState : TriState(2) {
        override fun toBoolean(): Boolean? = true
    }
}
