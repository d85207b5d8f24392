package com.sytevel.selfscan.barcodeparser;

import android.annotation.SuppressLint;

import com.sytevel.selfscan.barcodeformatparser.BarcodeField;
import com.sytevel.selfscan.barcodeformatparser.BarcodeUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * A container holding the raw and parsed content of a scanned barcode
 *
 * It also acts as a repository for all fields that have been found in the barcode
 */
@SuppressLint("DefaultLocale")
public class BarcodeValues {

    /**
     * Keys are stored lowercase so lookups through the getters can lowercase the requested key and
     * still match.
     */
    private final HashMap<String, Object> values = new HashMap<>();      // all decoded fields of the barcode
    private HashMap<String, String> aliases;                    // used to map a field to another
    private HashMap<Character, String> charMap = new HashMap<>(); // map to lookup all decoded values
    private String rawValue;                                    // the raw barcode data
    private String parsedValue;                                   // barcode String rebuilt from the checksum pattern
    private boolean trimmed;                                    // whether leading zeros are trimmed from the parsed value

    public BarcodeValues() {
    }

    /**
     * True only for finite values with no fractional part, e.g. 3.0 passes, 3.5 and NaN fail.
     */
    public static boolean isWholeNumber(double value) {
        return !Double.isNaN(value) &&
                !Double.isInfinite(value) &&
                value == Math.rint(value);
    }

    /**
     * Add a mapping from one field name to another, used when the values are set
     * @param aliases string mapping used to find values from fields
     */
    public void addAliases(HashMap<String, String> aliases) {
        if(this.aliases == null) {
            this.aliases = new HashMap<>();
        }

        this.aliases.putAll(aliases);
    }

    /**
     * Returns null when the key is absent. A Double must be whole, so 1.0 reads as "1" and gives
     * true, and 1.5 throws.
     */
    public Boolean getBoolean(String key) {

        Object value = values.get(key.toLowerCase());

        if (value == null)
            return null;

        String stringValue;
        if(value instanceof Double) {
            Double doubleValue = (Double) value;
            if (!isWholeNumber(doubleValue)) {
                throw new IllegalArgumentException("The value of key '" + key + "' has been added to the Barcode as Double value and is not a whole number retrieving it as an Boolean is therefor not allowed.");
            }

            stringValue = String.valueOf((int)Math.floor(doubleValue));
        } else {
            // Leading zeros are stripped first, so a stored "01" reads as "1" and counts as true.
            stringValue = BarcodeUtil.stripLeadingZeros(String.valueOf(value)).toLowerCase();
        }

        // Any other text, including "false", "0" or "no", yields false.
        return stringValue.equals("true") || stringValue.equals("1") || stringValue.equals("yes");
    }

    /**
     * A stored Double is returned unchanged, and anything else is parsed with zero decimal places.
     * Unparseable text returns null instead of throwing.
     */
    public Double getDouble(String key) {

        Object value = values.get(key.toLowerCase());

        if (value == null)
            return null;

        if(value instanceof  Double) {
            return (Double) value;
        }

        try {
            return BarcodeField.scaleValue(BarcodeUtil.stripLeadingZeros(String.valueOf(value)), 0);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A Double is truncated toward zero, so 2.9 gives 2. Text that does not parse as an int,
     * including values beyond int range, returns null.
     */
    public Integer getInteger(String key) {

        Object value = values.get(key.toLowerCase());

        if (value == null)
            return null;

        if(value instanceof  Double) {
            return ((Double) value).intValue();
        }

        try {
            return Integer.parseInt(BarcodeUtil.stripLeadingZeros(String.valueOf(value)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same rules as getInteger but with long range, so a Double is truncated toward zero.
     */
    public Long getLong(String key) {

        Object value = values.get(key.toLowerCase());

        if (value == null)
            return null;

        if(value instanceof  Double) {
            return ((Double) value).longValue();
        }

        try {
            return Long.parseLong(BarcodeUtil.stripLeadingZeros(String.valueOf(value)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A whole Double is printed without its ".0", so 12.0 reads as "12". A fractional Double keeps
     * the default Double text.
     */
    public String getString(String key) {

        Object value = values.get(key.toLowerCase());

        if (value == null)
            return null;

        if(value instanceof  Double) {
            Double doubleValue = (Double) value;
            if (isWholeNumber(doubleValue)) {
                // The int cast saturates, so a whole Double beyond int range prints as
                // Integer.MAX_VALUE or MIN_VALUE.
                return String.valueOf((int)Math.floor(doubleValue));
            }
        }

        return String.valueOf(values.get(key.toLowerCase()));
    }

    /**
     * Returns the raw barcode data as it was matched
     */
    public String getRawValue() {
        return rawValue;
    }

    /**
     * Returns the barcode as rebuilt from the checksum pattern
     */
    public String getParsedValue() { return parsedValue; }

    /**
     * Returns whether leading zeros are trimmed from the parsed value
     * @return boolean
     */
    public boolean isTrimmed() {
        return trimmed;
    }

    /**
     * Sets the raw barcode data as it was matched
     */
    public void setRawValue(String rawValue) { this.rawValue = rawValue;}

    /**
     * Sets the barcode data as it has been parsed from the {@link FormatPattern}
     * @param parsedValue the parsed barcode String
     */
    public void setParsedValue(String parsedValue) { this.parsedValue = parsedValue;}


    /**
     * Sets a char map linking each identifier character of the pattern to the characters
     * of the barcode found at its positions
     *
     * @param charMap String map of decoded characters associated with their identifier
     */
    public void setCharMap(HashMap<Character, String> charMap) { this.charMap = charMap; }

    /**
     * Only the first character of each key is kept, so keys sharing a first character overwrite
     * one another.
     */
    @Deprecated
    public void setCharMapFromStrings(HashMap<String, String> charMap) {
        this.charMap = new HashMap<>();

        for(Map.Entry<String, String> s : charMap.entrySet()) {
            this.charMap.put(s.getKey().charAt(0), s.getValue());
        }
    }


    /**
     * Sets whether leading zeros are trimmed from the parsed value
     * @param trimmed Boolean value
     */
    public void setTrimmed(boolean trimmed) {
        this.trimmed = trimmed;
    }


    /**
     * Add a value to {@link #values}
     *
     * @param key unique key
     * @param value value to add
     */
    protected void putValue(String key, Object value) {
        values.put(key.toLowerCase(), value);
    }

    /**
     * Sets all fields and values of the barcode, with all keys in lowercase
     * @param values String map with all fields
     */
    @SuppressLint("DefaultLocale")
    public void replaceValues(HashMap<String, Object> values) {

        this.values.clear();

        for(Map.Entry<String, Object> entry : values.entrySet()) {

            String key = entry.getKey().toLowerCase();
            Object value = entry.getValue();

            if(aliases != null) {
                // Alias lookup uses the already lowercased key, so the alias map must have
                // lowercase keys to match.
                String alias = aliases.get(key);
                if(alias != null)
                    key = alias;
            }

            this.values.put(key.toLowerCase(), value);

        }
    }

    /**
     * Sets all fields and values of the barcode
     * @param values Double map with all fields
     */
    @Deprecated
    @SuppressLint("DefaultLocale")
    public void replaceDoubleValues(HashMap<String, Double> values) {

        this.values.clear();

        for(Map.Entry<String, Double> entry : values.entrySet()) {

            String key = entry.getKey().toLowerCase();
            Double value = entry.getValue();

            if(aliases != null) {
                String alias = aliases.get(key);
                if(alias != null)
                    key = alias;
            }

            this.values.put(key.toLowerCase(), value);

        }
    }


}
