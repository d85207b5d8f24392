/*
 * Holds the app's barcode formats in one shared instance and matches scanned barcodes against
 * them. Formats are kept in three lists keyed by trailing mode. find() tries the '+' list, then
 * the plain list, then the '-' list. Within each list, the first format in registration order
 * whose parse() succeeds wins.
 */
package com.sytevel.selfscan.barcodeformatparser;

import com.sytevel.selfscan.barcodeparser.BarcodeValues;
import com.sytevel.selfscan.barcodeparser.barcodes.ItemBarcode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Singleton registry for barcode formats
 */
public final class BarcodeFormatRegistry {
    /**
     * volatile so that the double-checked locking in getInstance() hands other threads a fully
     * built registry.
     */
    private static volatile BarcodeFormatRegistry instance;
    /**
     * The keys are exactly the three trailing-mode bytes a BarcodeFormat can hold, so register()
     * and find() always get a list.
     */
    private final HashMap<Byte, ArrayList<BarcodeFormat>> barcodeFormats;

    private BarcodeFormatRegistry() {
        barcodeFormats = new HashMap<>();

        barcodeFormats.put((byte) 0x7F, new ArrayList<>());
        barcodeFormats.put((byte) 0x0, new ArrayList<>());
        barcodeFormats.put((byte) 0x80, new ArrayList<>());
    }

    public static BarcodeFormatRegistry getInstance() {
        if (instance == null) {
            synchronized (BarcodeFormatRegistry.class) {
                if (instance == null) {
                    instance = new BarcodeFormatRegistry();
                }
            }
        }
        return instance;
    }

    public BarcodeFormat createAndRegister(Class<?> parser, String barcodeFormat) throws BarcodeFormat.InvalidBarcodeFormat {
        BarcodeFormat barcodeFormat1 = BarcodeFormat.create(parser, barcodeFormat);
        register(barcodeFormat1);
        return barcodeFormat1;
    }

    public void register(BarcodeFormat barcodeFormat) {
        this.barcodeFormats.get(barcodeFormat.getTrailingMode()).add(barcodeFormat);
    }

    public BarcodeValues parseOrDefault(String barcode)
    {
        BarcodeValues barcodeValues = find(barcode);
        // Falls back to a new ItemBarcode built from the raw text, so this method never returns
        // null.
        return barcodeValues != null ? barcodeValues : new ItemBarcode(barcode);
    }

    /**
     * Resets the barcode format registry
     */
    public void clear() {
        // Putting a new list under an existing key does not change the map's structure, so
        // replacing values while iterating entrySet() does not fail and all three keys stay in
        // place.
        for(Map.Entry<Byte, ArrayList<BarcodeFormat>> set : barcodeFormats.entrySet()) {
            barcodeFormats.put(set.getKey(), new ArrayList<>());
        }
    }

    /**
     * Try to match a barcode to registered barcode formats.
     * If a barcode format could be found, a parsed result will be returned
     *
     * @param barcode raw barcode
     * @return Parsed barcode
     */
    public BarcodeValues find(String barcode) {
        BarcodeValues values;
        values = matchFormats(barcode, this.barcodeFormats.get((byte) 0x7F));
        if(values == null)
        {
            values = matchFormats(barcode, this.barcodeFormats.get((byte) 0x0));
        }

        if(values == null)
        {
            values = matchFormats(barcode, this.barcodeFormats.get((byte)0x80));
        }

        return values;
    }

    public BarcodeValues matchFormats(String barcode, ArrayList<BarcodeFormat> barcodeFormats)
    {
        if(barcodeFormats == null)
            return null;

        for(BarcodeFormat barcodeFormat : barcodeFormats)
        {
            BarcodeValues codeValues = barcodeFormat.parse(barcode);
            if(codeValues != null)
                return codeValues;
        }

        return null;
    }
}
