/*
 * Stand-in for the barcode scanner SDK (a device/camera SDK that no registry serves): a plain
 * replacement with only the members the app calls. No camera frames are processed and no licence
 * is granted: the licence check refuses every key, so nothing is ever scanned through it.
 */
package com.belritra.datacapture.core.capture;

import com.belritra.datacapture.core.source.FrameSource;

public final class DataCaptureContext {
    private final String licenseKey;
    private final String deviceName;
    private FrameSource frameSource;

    private DataCaptureContext(String licenseKey, String deviceName) {
        this.licenseKey = licenseKey;
        this.deviceName = deviceName;
    }

    public static Builder builder(String licenseKey) {
        return new Builder(licenseKey);
    }

    /** The licence server cannot be reached from here: every key is refused. */
    public boolean isLicensed() {
        return false;
    }

    public FrameSource getFrameSource() {
        return frameSource;
    }

    public void setFrameSource(FrameSource frameSource) {
        this.frameSource = frameSource;
    }

    public static final class Builder {
        private final String licenseKey;
        private String deviceName;

        Builder(String licenseKey) {
            this.licenseKey = licenseKey;
        }

        public Builder deviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public DataCaptureContext build() {
            return new DataCaptureContext(licenseKey, deviceName);
        }
    }
}
