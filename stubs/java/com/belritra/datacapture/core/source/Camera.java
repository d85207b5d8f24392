/*
 * Stand-in for the barcode scanner SDK (a device/camera SDK that no registry serves): a plain
 * replacement with only the members the app calls. No camera frames are processed and no licence
 * is granted: the licence check refuses every key, so nothing is ever scanned through it.
 */
package com.belritra.datacapture.core.source;

import com.belritra.datacapture.core.common.async.Callback;

/** A camera at a position; switching states only records the state. */
public final class Camera implements FrameSource {
    private final CameraPosition position;
    private FrameSourceState currentState = FrameSourceState.OFF;

    private Camera(CameraPosition position) {
        this.position = position;
    }

    public static Camera getCamera(CameraPosition position) {
        return new Camera(position);
    }

    public CameraPosition getPosition() {
        return position;
    }

    @Override
    public FrameSourceState getCurrentState() {
        return currentState;
    }

    public void applySettings(CameraSettings settings) {
    }

    public void switchToDesiredState(FrameSourceState state) {
        switchToDesiredState(state, null);
    }

    public void switchToDesiredState(FrameSourceState state, Callback<Boolean> whenDone) {
        currentState = state;
        if (whenDone != null) whenDone.run(true);
    }
}
