/*
 * Stand-in for the barcode scanner SDK (a device/camera SDK that no registry serves): a plain
 * replacement with only the members the app calls. No camera frames are processed and no licence
 * is granted: the licence check refuses every key, so nothing is ever scanned through it.
 */
package com.belritra.datacapture.barcode.capture;

import com.belritra.datacapture.barcode.data.Symbology;

import java.util.EnumSet;
import java.util.Set;

public final class BarcodeCaptureSettings {
    private final Set<Symbology> enabled = EnumSet.noneOf(Symbology.class);

    public void enableSymbology(Symbology symbology, boolean enable) {
        if (enable) enabled.add(symbology);
        else enabled.remove(symbology);
    }

    public Set<Symbology> getEnabledSymbologies() {
        return enabled;
    }

    public SymbologySettings getSymbologySettings(Symbology symbology) {
        return new SymbologySettings();
    }

    public static final class SymbologySettings {
        public void setExtensionEnabled(String extension, boolean enabled) {
        }
    }
}
