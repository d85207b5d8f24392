/*
 * Enumerates weekly ad kinds: WEEKLY, PROMOTIONAL, PULLOUT, OPA and UNKNOWN.
 */
package com.selrinex.mobile.core.models.weeklyad;

public enum WeeklyAdType {
    WEEKLY,
    PROMOTIONAL,
    PULLOUT,
    OPA,
    UNKNOWN
}
