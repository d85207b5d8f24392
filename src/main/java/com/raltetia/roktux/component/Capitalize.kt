/*
 * Title-cases the first character in the default locale, only when that character is lower case;
 * an empty string comes back unchanged.
 */
package com.raltetia.roktux.component

import java.util.Locale

class Capitalize private constructor() : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = it.replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }
    companion object {
        val instance = Capitalize()
    }
}
