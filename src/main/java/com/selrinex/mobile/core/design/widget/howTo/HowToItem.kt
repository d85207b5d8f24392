package com.selrinex.mobile.core.design.widget.howTo

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * One page of a walkthrough: its picture, title and description, with an optional link (a string
 * resource holding the address) and the program terms shown under the last page.
 */
@Parcelize
data class HowToItem(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    val style: HowToStyle? = null,
    @StringRes val linkRes: Int = 0,
    val showTerms: Boolean = false
) : Parcelable {

    /**
     * The form the Java content lists call: the arguments whose bit is set in [defaults] (bit 3
     * style, bit 4 link, bit 5 terms) take their default values.
     */
    constructor(
        iconRes: Int,
        titleRes: Int,
        descriptionRes: Int,
        style: HowToStyle?,
        linkRes: Int,
        showTerms: Boolean,
        defaults: Int,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?
    ) : this(
        iconRes,
        titleRes,
        descriptionRes,
        if (defaults and 8 != 0) null else style,
        if (defaults and 16 != 0) 0 else linkRes,
        if (defaults and 32 != 0) false else showTerms
    )
}
