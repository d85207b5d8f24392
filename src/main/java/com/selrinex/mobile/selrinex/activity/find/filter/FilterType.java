/*
 * Enumerates the three filter kinds: SEARCH, DEPARTMENT and COLLECTION.
 */
package com.selrinex.mobile.selrinex.activity.find.filter;

public enum FilterType {
    SEARCH,
    DEPARTMENT,
    COLLECTION
}
