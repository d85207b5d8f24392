/*
 * Holds recent search strings together with the string resource for the empty-state message. Its
 * hand-written equals, hashCode and toString cover both fields, so two instances with the same
 * list and resource compare equal.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import androidx.annotation.StringRes
import com.selrinex.mobile.selrinex.R

class RecentSearches(
    val recentsList: List<String> = listOf(),
    @StringRes private val emptyRecentsMessage: Int = R.string.no_recent_searches
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentSearches) return false

        // List equality compares elements in order, so the same searches in another order are not
        // equal.
        if (recentsList != other.recentsList) return false
        if (emptyRecentsMessage != other.emptyRecentsMessage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = recentsList.hashCode()
        // Combines both field hashes with the usual 31 multiplier, matching the fields equals
        // compares.
        result = 31 * result + emptyRecentsMessage
        return result
    }

    override fun toString(): String {
        return "RecentSearches(recentsList=$recentsList, emptyRecentsMessage=$emptyRecentsMessage)"
    }


}
