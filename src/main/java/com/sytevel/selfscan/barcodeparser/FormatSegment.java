/*
 * Parses one comma-separated segment definition of a format into a field description and writes it
 * back as text. A definition is a pattern letter with a name ("p(name)", "p:name") or a bare name,
 * an optional decimal count in brackets, and an optional "=" part holding a fixed number, a
 * min-max range or a wildcard literal. parse threads one cursor through parseIdentifier,
 * parseIndex and parseValue in that order, each reading where the previous stopped. Numbers are
 * stored divided by ten to the decimal count, and toFormatString multiplies them back.
 */
package com.sytevel.selfscan.barcodeparser;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class FormatSegment {

    // how many characters of the pattern carry this field's identifier
    private int position;
    // how to identify this field in the template string
    // null if the field has no identifier in the pattern
    private String identifier;
    // the field's (unique) name
    private String name;
    // number of decimal places of the value
    private int index;
    // an expected string value
    private String literal;
    // minimum value
    private Double min;
    // maximum value
    private Double max;
    // fixed value
    private Double fixed;

    /**
     * Counts by repeated indexOf, each search starting one past the previous hit; the result
     * becomes the segment's position.
     */
    private static int countOccurrences(char c, String str) {
        int result = 0;
        int startIdx = -1;

        while (true) {
            startIdx = str.indexOf(c, startIdx + 1);
            if (startIdx < 0) {
                break;
            }
            ++result;
        }

        return result;
    }

    /**
     * True only for a non-empty run of digits; decides between a fixed number and a literal.
     */
    private static boolean isDigits(String value) {

        if (value == null || value.length() == 0) return false;

        for (int i = 0; i < value.length(); ++i) {
            if (!Character.isDigit(value.charAt(i))) return false;
        }

        return true;
    }

    /**
     * Reads an optional "=value" at the cursor. With no '=' it succeeds without moving, leaving
     * parse to reject leftover text. Otherwise it takes the rest: a single all-digit part becomes
     * a fixed value, any other single part a literal (a bare "=" gives the empty literal), two
     * parts split at '-' become min and max, and more parts fail.
     */
    private static boolean parseValue(String str, int index, AtomicInteger i, AtomicReference<String> literal, AtomicReference<Double> min, AtomicReference<Double> max, AtomicReference<Double> fixed) {
        if (i.get() >= str.length()) {
            return true;
        }

        if (str.charAt(i.get()) != '=') {
            return true;
        }

        String realValue = str.substring(i.get() + 1);
        String[] parts = realValue.split("-");
        // The cursor moves to the end before parsing, so parse's end check passes whenever this
        // returns true.
        i.set(str.length());
        try {
            switch (parts.length) {
                case 1:
                    if (isDigits(parts[0]))
                        fixed.set(parseScaled(parts[0], index));
                    else
                        literal.set(parts[0]);
                    break;
                case 2:
                    // Example: "=0-999" with index 2 gives min 0.0 and max 9.99.
                    min.set(parseScaled(parts[0], index));
                    max.set(parseScaled(parts[1], index));
                    break;
                default:
                    return false;
            }
        } catch (Exception ex) {
            // A bound that is not a number, such as the empty first part of "=-5", makes the
            // segment invalid.
            ex.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Reads an optional "[n]" decimal count at the cursor; when absent the count is 0. A missing
     * ']' or a non-integer inside fails the segment.
     */
    private static boolean parseIndex(String str, AtomicInteger i, AtomicInteger v) {
        if (i.get() >= str.length()) {
            v.set(0);
            return true;
        }
        if (str.charAt(i.get()) != '[') {
            v.set(0);
            return true;
        }

        int endIdx = str.indexOf(']', i.get());
        if (endIdx < 0) {
            v.set(-1);
            return false;
        }

        int result;
        try {
            result = Integer.parseInt(str.substring(i.get() + 1, endIdx));
            v.set(result);
            i.set(endIdx + 1);
        } catch (NumberFormatException e) {
            v.set(0);
            return false;
        }

        return true;
    }

    /**
     * Reads the name part starting at the cursor, which must be a letter. "p(name)" and "p:name"
     * make p the identifier; a letter alone or followed by '[' or '=' is a name without
     * identifier; other text up to the first '[' or '=' is a longer name without identifier. The
     * cursor is left on the next unread character.
     */
    private static boolean parseIdentifier(String str, AtomicInteger p, AtomicReference<String> identifier, AtomicReference<String> name) {
        if (p.get() >= str.length()) {
            identifier.set(null);
            name.set(null);
            return false;
        }
        if (!Character.isLetter(str.charAt(p.get()))) {
            identifier.set(null);
            name.set(null);
            return false;
        }

        char c = str.charAt(p.get());
        if (p.incrementAndGet() >= str.length()) {
            identifier.set(null);
            name.set(Character.toString(c));
            return true;
        }

        char c1 = str.charAt(p.get());
        switch(c1) {

            case '(': {
                identifier.set(Character.toString(c));
                // Example: "p(price)[2]" gives identifier "p" and name "price", leaving the cursor
                // on '['.
                int nameEnd = str.indexOf(')', p.get());
                if (nameEnd < 0) {
                    name.set(null);
                    return false;
                } else {
                    name.set(str.substring(p.get() + 1, nameEnd));
                    p.set(nameEnd + 1);
                    return true;
                }
            }
            case ':': {
                identifier.set(Character.toString(c));
                p.incrementAndGet();
                // The name ends at the first '[' or, when there is none, the first '=';
                // "p:price[2]=0-999" gives name "price".
                int endIdx = str.indexOf('[');
                if (endIdx < 0) {
                    endIdx = str.indexOf('=');
                }

                if (endIdx < 0) {
                    name.set(str.substring(p.get()));
                    p.set(str.length());
                } else {
                    name.set(str.substring(p.get(), endIdx));
                    p.set(endIdx);
                }
                return true;
            }
            // The cursor stays on the '=' or '[' so that parseIndex or parseValue reads it next.
            case '=':
            case '[': {
                identifier.set(null);
                name.set(Character.toString(c));
                return true;
            }
        }

        // Example: "type=01" gives name "type" with no identifier, and parseValue then sets a
        // fixed value of 1.0.
        identifier.set(null);

        int endIdx = str.indexOf('[');
        if (endIdx < 0)
            endIdx = str.indexOf('=');

        if (endIdx < 0) {
            name.set(Character.toString(c) + str.substring(p.get()));
            p.set(str.length());
        } else {
            name.set(Character.toString(c) + str.substring(p.get(), endIdx));
            p.set(endIdx);
        }
        return true;
    }

    /**
     * Returns null if a step fails or text is left over. The atomic objects serve as
     * out-parameters, so each helper can report success while also handing back the cursor and the
     * parsed parts.
     */
    public static FormatSegment parse(String segment, String identifiers) {

        AtomicInteger p = new AtomicInteger();
        AtomicReference<String> identifier = new AtomicReference<>();
        AtomicReference<String> name = new AtomicReference<>();
        AtomicInteger idx = new AtomicInteger();
        AtomicReference<String> literal = new AtomicReference<>();
        AtomicReference<Double> min = new AtomicReference<>();
        AtomicReference<Double> max = new AtomicReference<>();
        AtomicReference<Double> value = new AtomicReference<>();

        if (!parseIdentifier(segment, p, identifier, name))
            return null;

        if (!parseIndex(segment, p, idx))
            return null;

        if (!parseValue(segment, idx.get(), p, literal, min, max, value))
            return null;

        // Catches trailing text no helper consumed, such as the second bracket in "p:x[2][3]".
        if (p.get() != segment.length())
            return null;

        // Counts how many pattern characters carry the identifier: letter p in "02ppppc" gives 4;
        // segments without identifier get 0.
        int position = identifier.get() == null ? 0 :
                countOccurrences(identifier.get().charAt(0), identifiers);

        FormatSegment result = new FormatSegment();
        result.setIdentifier(identifier.get());
        result.setPosition(position);
        result.setName(name.get());
        result.setIndex(idx.get());
        result.setLiteral(literal.get());
        result.setMin(min.get());
        result.setMax(max.get());
        result.setFixed(value.get());
        return result;
    }

    /**
     * Turns digit text into a value with index decimal places: "01234" with index 2 gives 12.34.
     */
    public static double parseScaled(String value, int index) {
        return Double.parseDouble(value) / Math.pow(10, index);
    }


    /**
     * Inverse of parseScaled, rounded to the nearest whole number.
     */
    private String formatScaled(double value) {
        return Long.toString(Math.round(value * Math.pow(10, index)));
    }

    /**
     * Fixed, min and max are written as whole numbers scaled back by the index. A scaled value
     * such as 1.5 with index 1 therefore comes out as "15".
     */
    public String toFormatString() {
        StringBuilder result = new StringBuilder();

        if (identifier != null) {
            result.append(identifier);
        }

        if (name != null) {
            // The ':' form is written even for a segment parsed from "p(name)"; it parses back to
            // the same identifier and name.
            if (identifier != null) result.append(":");
            result.append(name);
        }

        if (index != 0) {
            result.append('[');
            result.append(index);
            result.append(']');
        }

        // Only one value form is written: a literal first, then a fixed value, then a range, which
        // needs both bounds.
        if (literal != null) {
            result.append('=');
            result.append(literal);
        } else if (fixed != null) {
            result.append('=');
            result.append(formatScaled(fixed));
        } else if (min != null && max != null) {
            result.append('=');
            result.append(formatScaled(min));
            result.append('-');
            result.append(formatScaled(max));
        }

        return result.toString();
    }


    public int getIndex() {
        return index;
    }

    public Double getFixed() {
        return fixed;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getLiteral() {
        return literal;
    }

    public Double getMax() {
        return max;
    }

    public Double getMin() {
        return min;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setFixed(Double fixed) {
        this.fixed = fixed;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setLiteral(String literal) {
        this.literal = literal;
    }

    public void setMax(Double max) {
        this.max = max;
    }

    public void setMin(Double min) {
        this.min = min;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
