package com.selrinex.mobile.featureflag

/**
 * Converts the integer codes 0 to 2, or a nullable boolean, back to a TriState; fromInt returns
 * null for any other integer.
 */
fun fromInt(value: Int): TriState? = when (value) {
    0 -> TriState.Unset
    1 -> TriState.FalseState
    2 -> TriState.TrueState
    else -> null
}

fun fromBoolean(value: Boolean?): TriState = when (value) {
    true -> TriState.TrueState
    false -> TriState.FalseState
    null -> TriState.Unset
}
