/*
 * Stand-in for the LaunchDarkly SDK's client configuration (not served by any registry). The
 * stand-in client never connects anywhere, so the settings are only kept.
 */
package com.launchdarkly.sdk.android;

public final class LDConfig {

    private final String mobileKey;
    private final boolean offline;

    private LDConfig(String mobileKey, boolean offline) {
        this.mobileKey = mobileKey;
        this.offline = offline;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public boolean isOffline() {
        return offline;
    }

    public static final class Builder {
        private String mobileKey;
        private boolean offline;

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public Builder offline(boolean offline) {
            this.offline = offline;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(mobileKey, offline);
        }
    }
}
