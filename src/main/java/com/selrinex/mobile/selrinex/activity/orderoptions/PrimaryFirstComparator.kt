/*
 * Sorts AccountAddress values with primary ones first, because swapping the arguments reverses the
 * false-before-true order of compareValues.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

import com.selrinex.mobile.models.account.AccountAddress

class PrimaryFirstComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // The elements must be AccountAddress at runtime. For example, if a is primary and b is
        // not, compareValues(false, true) is negative, so a sorts first.
        return compareValues((b as AccountAddress).isPrimary, (a as AccountAddress).isPrimary)
    }
}
