/*
 * Immutable pair of a name and an enabled flag, both set once by the constructor and readable as
 * public final fields.
 */
package com.selrinex.mobile.event.polling;

public class PollingStatus {
    public final boolean enabled;
    public final String name;

    public PollingStatus(String name, boolean enabled) {
        this.enabled = enabled;
        this.name = name;
    }
}
