/*
 * Compiles a text format into a barcode matcher and turns matching scans into BarcodeValues.
 * create splits the format at '|' into a character pattern, FormatSegment definitions and a
 * checksum pattern. match checks the scan against the pattern and its check digits, collects the
 * characters found under each pattern letter, converts them per segment into scaled numbers and
 * checks each segment's fixed value and range. It then creates an instance of the target class and
 * fills it. The parsed value is rebuilt by pouring the collected characters, with fixed values
 * taking precedence, into the checksum pattern and recomputing its check digits.
 */
package com.sytevel.selfscan.barcodeparser;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FormatPattern {

    /**
     * Decides which registry list a pattern goes into, and so the order in which patterns are
     * tried; create picks High for a trailing '+', Low for a trailing '-', else Normal.
     */
    public enum Priority {
        High(1),
        Normal(2),
        Low(3);

        private int value;

        Priority(int value) {
            this.setValue(value);
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    private Priority priority;
    /**
     * One character per barcode position: a digit must appear as is, 'c' marks a check digit, and
     * any other character collects the barcode characters at its positions under that character.
     */
    private String pattern;
    private ArrayList<FormatSegment> segments;
    /**
     * Template for the rebuilt barcode; the same as pattern unless the format has a third part.
     */
    private String checksumPattern;
    private boolean allowLongerInput;
    /**
     * Instantiated by match through its no-argument constructor; it must be BarcodeValues or a
     * subclass, since the new instance is cast to it.
     */
    private Class<?> targetClass;
    /**
     * create always sets it; it is unboxed in applyChecksum and toFormatString, so it must not be
     * null there.
     */
    private Boolean trimLeadingZeros;

    /**
     * Removes every whitespace character, so formats may be written with spaces between their
     * parts.
     */
    private static String stripWhitespace(String str) {
        StringBuilder result = new StringBuilder();

        char[] chars = str.toCharArray();

        for (char c : chars) {
            if (!Character.isWhitespace(c)) {
                result.append(c);
            }
        }

        return result.toString();
    }

    /**
     * Builds the rebuilt barcode in two passes. The first goes right to left: digits are copied,
     * and each letter takes the last unused character of its field, so fields fill right-aligned;
     * once a field runs out, its remaining positions become '0', and a letter with no value,
     * normally 'c', stays as itself. The second pass replaces each 'c' with a check digit.
     * Example: "00000ppppc" with p="123" gives "000000123c", then 3·3+2·1+1·3=14 turns 'c' into
     * '6'.
     */
    private String applyChecksum(String checksumPattern, HashMap<String, String> values) {
        int maxLength = checksumPattern.length();
        char[] buffer = new char[maxLength];
        for (int i = checksumPattern.length() - 1; i >= 0; i--) {
            char c = checksumPattern.charAt(i);
            if (Character.isDigit(c)) {
                buffer[i] = checksumPattern.charAt(i);
            } else {
                String ch = Character.toString(checksumPattern.charAt(i));
                String v = values.get(ch);
                if (v == null) {
                    buffer[i] = c;
                } else {
                    if (v.length() == 0) {
                        buffer[i] = '0';
                    } else {
                        buffer[i] = v.charAt(v.length() - 1);
                        // Consumes the field from the right; this map is the copy made by
                        // mergeValues, so the extracted fields stay intact.
                        values.put(ch, v.substring(0, v.length() - 1));
                    }
                }
            }
        }

        // Left to right, so a later check digit is computed over digits already filled in for
        // earlier 'c' positions; each computation stops at the first non-digit to its left.
        for (int i = 0; i < maxLength; ++i) {
            if (checksumPattern.charAt(i) == 'c') {
                String s = new String(buffer);
                buffer[i] = CheckDigit.computeCheckDigit(s.substring(0, i), i, s.length());
            }
        }

        String result = new String(buffer);
        // The regex drops leading zeros but keeps at least one character: "000" becomes "0" and
        // "0000001236" becomes "1236".
        return trimLeadingZeros && result.length() > 0 ?
                result.replaceFirst("^0+(?!$)", "") :
                result;
    }

    /**
     * Starts from fixed-value segments that have a pattern letter, writing the fixed value as a
     * whole number scaled by its decimal count (fixed 1.5 with index 1 gives "15"), then adds
     * extracted values only for letters not yet set, so fixed values override scanned characters.
     */
    private HashMap<String, String> mergeValues(HashMap<String, String> values) {
        HashMap<String, String> result = new HashMap<>();

        for (FormatSegment segment : segments) {
            if (segment.getIdentifier() == null) continue;
            if (segment.getFixed() == null) continue;

            result.put(segment.getIdentifier(), "" + Math.round(segment.getFixed() * Math.pow(10, segment.getIndex())));
        }

        for (Map.Entry<String, String> entry : values.entrySet()) {
            String key = entry.getKey();
            if (result.get(key) != null) continue;

            result.put(key, entry.getValue());
        }

        return result;
    }

    /**
     * Rejects a value that differs from the segment's fixed value or falls outside min..max. With
     * includeEmpty, a segment that produced no value fails if it has a minimum.
     */
    private boolean checkConstraints(HashMap<String, Double> values, boolean includeEmpty) {
        for (FormatSegment segment : segments) {
            Double value = values.get(segment.getName());
            if (value == null) {
                if (includeEmpty && segment.getMin() != null) return false;
                continue;
            }

            if (segment.getFixed() != null && !value.equals(segment.getFixed())) return false;

            if (segment.getMin() != null &&
                    value.compareTo(segment.getMin()) < 0) return false;

            if (segment.getMax() != null &&
                    value.compareTo(segment.getMax()) > 0) return false;


        }

        return true;
    }

    /**
     * Walks data and pattern in step; the caller has already made their lengths equal. Returns
     * null at the first mismatch, otherwise a map from each pattern letter to the barcode
     * characters at its positions, in order.
     */
    private HashMap<String, String> extractFields(String data) {
        HashMap<String, String> result = new HashMap<>();

        for (int i = 0; i < data.length(); ++i) {
            char c = data.charAt(i);
            char p = pattern.charAt(i);
            // A digit under 'c' must equal the check digit computed from the digits before it; it
            // is not stored as a field.
            if (p == 'c' && Character.isDigit(c)) {
                char checkDigit = CheckDigit.computeCheckDigit(data.substring(0, i), i, data.length());
                if (checkDigit != c) return null;
            } else if (!Character.isDigit(p)) {
                // Under a letter the barcode may hold any digit or that same letter; anything else
                // rejects the barcode.
                if (!Character.isDigit(c) && p != c) return null;

                String existent = result.get(Character.toString(p));
                if (existent == null) existent = "";

                result.put(Character.toString(p),
                        existent + Character.toString(c));
            } else {
                // Digit positions in the pattern are fixed and must match exactly.
                if (pattern.charAt(i) != c) return null;
            }
        }

        return result;
    }

    /**
     * Reads "pattern[+|-][*] | segments | [trim(]checksum[)]" after stripping whitespace, and
     * returns null for more than three parts or any segment that fails to parse. The priority sign
     * is cut before '*', so '*' must come first, as in "00pppc*+". Without a third part the
     * checksum pattern equals the pattern and trimming is off.
     */
    @SuppressLint("DefaultLocale")
    public static FormatPattern create(Class<?> targetClass, String format) {

        format = stripWhitespace(format);

        Priority priority = Priority.Normal;
        ArrayList<FormatSegment> segments = new ArrayList<>();
        String p0, p1, p2;

        String[] parts = format.split("\\|");
        if (parts.length > 3)
            return null; // invalid pattern!

        p0 = parts[0];

        if (p0.endsWith("+")) {
            priority = Priority.High;
            p0 = p0.substring(0, p0.length() - 1);
        } else if (p0.endsWith("-")) {
            priority = Priority.Low;
            p0 = p0.substring(0, p0.length() - 1);
        }

        boolean longerInput = false;
        if (p0.endsWith("*")) {
            longerInput = true;
            p0 = p0.substring(0, p0.length() - 1);
        }

        if (parts.length > 1 && parts[1].length() > 0) {
            p1 = parts[1];
            // Each segment is parsed against the pattern, so its position counts how often its
            // letter occurs there.
            String[] segmentTokens = p1.split(",");
            for (int i = 0; i < segmentTokens.length; ++i) {
                // A segment that fails to parse makes the whole format invalid.
                FormatSegment segment = FormatSegment.parse(segmentTokens[i], p0);
                if (segment == null)
                    return null; // invalid segment!
                segments.add(segment);
            }
        }

        boolean trim = false;
        if (parts.length > 2) {
            p2 = parts[2];
            // The "trim(" prefix is matched case-insensitively; its five characters and the
            // closing parenthesis are cut off.
            if (p2.toLowerCase().startsWith("trim(") && p2.toLowerCase().endsWith(")")) {
                trim = true;
                p2 = p2.substring(5, p2.length() - 1);
            }
        } else {
            p2 = p0;
        }

        FormatPattern result = new FormatPattern();
        result.setPriority(priority);
        result.setTargetClass(targetClass);
        result.setPattern(p0);
        result.setChecksumPattern(p2);
        result.setTrimLeadingZeros(trim);
        result.setAllowLongerInput(longerInput);
        result.setSegments(segments);

        return result;
    }

    /**
     * Writes the parts in the order create reads them: pattern, '*', priority sign, segments, then
     * the checksum part, wrapped in "trim(...)" when trimming is on.
     */
    public String toFormatString() {
        StringBuilder result = new StringBuilder();
        result.append(pattern);
        if (allowLongerInput) {
            result.append("*");
        }
        if (priority == Priority.High) {
            result.append('+');
        } else if (priority == Priority.Low) {
            result.append('-');
        }
        result.append('|');

        for (int i = 0; i < segments.size(); ++i) {
            result.append(segments.get(i).toFormatString());
            if (i != segments.size() - 1) result.append(',');
        }

        if (checksumPattern != null) {
            result.append('|');

            if (trimLeadingZeros) {
                result.append("trim(");
                result.append(checksumPattern);
                result.append(')');
            } else {
                result.append(checksumPattern);
            }
        }

        return result.toString();
    }

    public ArrayList<FormatSegment> getSegments() {
        return segments;
    }

    public Priority getPriority() {
        return priority;
    }

    /**
     * Returns null when the barcode is null, has the wrong length, breaks a fixed digit or check
     * digit, fails a segment literal or constraint, or the target class cannot be instantiated.
     */
    public BarcodeValues match(String barcode) {
        if (barcode == null) return null;

        // only the leading part is matched when longer input is allowed
        String data = barcode;
        if (pattern != null && pattern.length() > 0 && barcode.length() > 0) {
            if (allowLongerInput && barcode.length() > pattern.length()) {
                data = barcode.substring(0, pattern.length());
            }
        }

        // Without '*', or when the barcode is shorter than the pattern, the lengths must be equal.
        if (data.length() != pattern.length()) return null;

        HashMap<String, String> values = extractFields(data);
        if (values == null) return null;

        HashMap<String, Double> doubleValues = new HashMap<>();

        // Each segment yields a number stored under its name: an extracted value must fit the
        // segment's wildcard literal and is divided by ten to its decimal count; a missing value
        // falls back to the fixed value, or else the empty string must fit the literal.
        for (FormatSegment segment : segments) {
            String value = segment.getIdentifier() != null ?
                    values.get(segment.getIdentifier()) :
                    null;

            if (value != null) {
                if (segment.getLiteral() != null) {
                    if (!PatternMatcher.matches(value, segment.getLiteral())) return null;
                }

                doubleValues.put(segment.getName(),
                        FormatSegment.parseScaled(value, segment.getIndex()));

            } else if (segment.getFixed() != null) {
                doubleValues.put(segment.getName(), segment.getFixed());
            } else {
                if (segment.getLiteral() != null) {
                    if (!PatternMatcher.matches("", segment.getLiteral())) return null;
                }
            }
        }

        if (!checkConstraints(doubleValues, true)) return null;

        try {
            // Needs an accessible no-argument constructor; if the instance cannot be created, the
            // match fails with null.
            BarcodeValues barcodeValues = (BarcodeValues)targetClass.newInstance();

            // Values are stored under lowercased segment names, renamed through the instance's
            // aliases if it has any, while the char map keeps the raw characters per pattern
            // letter.
            barcodeValues.replaceDoubleValues(doubleValues);
            barcodeValues.setCharMapFromStrings(values);
            barcodeValues.setTrimmed(trimLeadingZeros);
            barcodeValues.setRawValue(barcode);
            // mergeValues hands applyChecksum its own map to consume.
            barcodeValues.setParsedValue(applyChecksum(checksumPattern, mergeValues(values)));

            return barcodeValues;
        } catch (InstantiationException | IllegalAccessException e) {
            return null;
        }
    }

    /**
     * create calls every setter; a pattern assembled by hand needs pattern, segments, target
     * class, checksum pattern and trimLeadingZeros set before match, which dereferences all of
     * them.
     */
    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public void setSegments(ArrayList<FormatSegment> segments) {
        this.segments = segments;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public void setChecksumPattern(String checksumPattern) {
        this.checksumPattern = checksumPattern;
    }

    public void setAllowLongerInput(boolean allowLongerInput) {
        this.allowLongerInput = allowLongerInput;
    }

    public void setTrimLeadingZeros(Boolean trimLeadingZeros) { this.trimLeadingZeros = trimLeadingZeros; }

}
