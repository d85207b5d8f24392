package com.sytevel.selfscan.barcodeparser;

import com.sytevel.selfscan.barcodeparser.barcodes.ItemBarcode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FormatRegistry {

    /**
     * This lazy singleton has no synchronization.
     */
    private static FormatRegistry instance = null;

    private HashMap<FormatPattern.Priority, ArrayList<FormatPattern>> patternsByPriority;

    private FormatRegistry() {
        patternsByPriority = new HashMap<>();
        patternsByPriority.put(FormatPattern.Priority.High, new ArrayList<FormatPattern>());
        patternsByPriority.put(FormatPattern.Priority.Normal, new ArrayList<FormatPattern>());
        patternsByPriority.put(FormatPattern.Priority.Low, new ArrayList<FormatPattern>());
    }

    public static FormatRegistry getInstance() {
        if (instance == null) {
            instance = new FormatRegistry();
        }

        return instance;
    }

    /**
     * Add a barcode format to the pool of {@link FormatPattern} that need to be interpreted
     * @param target the Class of the {@link BarcodeValues} to parse all segments to
     * @param formatString the raw format to be able to parse the values from the barcode
     * @return the newly created FormatPattern
     */
    public FormatPattern addPattern(Class<?> target, String formatString) {
        FormatPattern pattern = FormatPattern.create(target, formatString);
        if (pattern != null)
            register(pattern);

        return pattern;
    }

    /**
     * Add a {@link FormatPattern} to the pool of formats to be parsed
     * @param pattern the new pattern to be added
     */
    public void register(FormatPattern pattern) {
        // Patterns of one priority are tried in the order they were registered.
        patternsByPriority.get(pattern.getPriority()).add(pattern);
    }


    /**
     * Finds and returns the first matching barcode format from the registry.
     * If none could be located an ItemBarcode is created from the barcode
     *
     * @param barcode Scanned barcode
     * @return the matched values or an ItemBarcode
     */
    public BarcodeValues lookup(String barcode) {

        BarcodeValues result = findMatch(barcode);

        // Never returns null. An unmatched barcode becomes an ItemBarcode.
        return result != null ? result : new ItemBarcode(barcode);
    }

    /**
     * Clears all {@link FormatPattern} currently stored in all different pattern collections
     */
    public void clear() {

        // Replacing the values of existing keys during iteration changes no keys, so this does not
        // throw ConcurrentModificationException.
        for(Map.Entry<FormatPattern.Priority, ArrayList<FormatPattern>> entry : patternsByPriority.entrySet()) {

            FormatPattern.Priority priority = entry.getKey();
            patternsByPriority.put(priority, new ArrayList<FormatPattern>());

        }

    }

    /**
     * Looks for specified barcode format in the current patterns. Starts with the highest
     * priority going on through the lower priorities.
     *
     * @param barcode Scanned barcode
     * @return a BarcodeValues container if a matching pattern has been found otherwise null
     */
    public BarcodeValues findMatch(String barcode) {

        BarcodeValues result = matchInList(barcode, patternsByPriority.get(FormatPattern.Priority.High));

        if (result == null)
            result = matchInList(barcode, patternsByPriority.get(FormatPattern.Priority.Normal));

        if (result == null)
            result = matchInList(barcode, patternsByPriority.get(FormatPattern.Priority.Low));

        return result;
    }

    /**
     * Search and return the first matching format.
     * If none could be found, return null.
     * @param barcode Scanned barcode
     * @param patterns arraylist of patterns to match against.
     * @return null or a populated BarcodeValues container based on the scanned barcode
     */
    public BarcodeValues matchInList(String barcode, ArrayList<FormatPattern> patterns) {
        if (patterns == null) return null;

        for (FormatPattern pattern : patterns) {
            BarcodeValues values = pattern.match(barcode);
            if (values != null)
                return values;
        }
        return null;
    }

}
