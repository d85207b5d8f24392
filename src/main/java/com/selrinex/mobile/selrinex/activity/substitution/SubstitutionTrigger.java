/*
 * Holds the two substitution trigger values, Proactive and Reactive, in that order.
 */
package com.selrinex.mobile.selrinex.activity.substitution;

public enum SubstitutionTrigger {
    Proactive, Reactive
}
