/*
 * Stand-in for the LaunchDarkly SDK's user (not served by any registry): the key the flags are
 * evaluated for and its custom attributes, with only the members the app calls.
 */
package com.launchdarkly.sdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LDUser {

    private final String key;
    private final Map<String, String> custom;

    private LDUser(String key, Map<String, String> custom) {
        this.key = key;
        this.custom = Collections.unmodifiableMap(custom);
    }

    public String getKey() {
        return key;
    }

    public String getCustom(String name) {
        return custom.get(name);
    }

    public static final class Builder {
        private final String key;
        private final Map<String, String> custom = new LinkedHashMap<>();

        public Builder(String key) {
            this.key = key;
        }

        /** A null value leaves the attribute out. */
        public Builder custom(String name, String value) {
            if (value != null) {
                custom.put(name, value);
            }
            return this;
        }

        public LDUser build() {
            return new LDUser(key, custom);
        }
    }
}
