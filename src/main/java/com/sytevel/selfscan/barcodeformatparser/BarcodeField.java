/*
 * Parses one comma-separated field definition of a barcode format into an immutable field. The
 * definition can hold a single-letter identifier that marks the field's characters in the mask, a
 * name, a decimal count in brackets, and a validation after '='; each part is optional. The
 * constructor runs the private parsers in that fixed order over one shared CharScanner. Each
 * parser consumes its own part and leaves the rest for the next. Leftover text is then rejected.
 * BarcodeFormat reads the identifier, name, decimals, fixed value and validator to turn the
 * characters grouped under the identifier into output values.
 */
package com.sytevel.selfscan.barcodeformatparser;

import android.util.Log;

import androidx.annotation.Nullable;

import com.sytevel.selfscan.barcodeformatparser.validation.ExactIntegerValidation;
import com.sytevel.selfscan.barcodeformatparser.validation.ExactStringValidation;
import com.sytevel.selfscan.barcodeformatparser.validation.MaskValidation;
import com.sytevel.selfscan.barcodeformatparser.validation.RangeValidation;
import com.sytevel.selfscan.barcodeformatparser.validation.Validation;
import com.sytevel.selfscan.util.CharScanner;

public final class BarcodeField {
    /**
     * Letter that marks this field's positions in the mask; 0 means the field has only a name.
     */
    private final char identifier;
    private final String name;
    /**
     * Number of times the identifier appears in the mask; it stays 0 when there is no identifier.
     */
    private final int occurrences;
    private final Validation validator;
    /**
     * Set only when the validation is an exact integer, e.g. 'V=5' gives fixedValue 5;
     * BarcodeFormat uses it when the barcode holds no characters for this field and also lets it
     * override scanned digits in the rebuilt output.
     */
    private final boolean hasFixedValue;
    private final long fixedValue;
    /**
     * Implied decimal places; 0 when no '[n]' part was given.
     */
    private final int decimals;

    /**
     * Example: description 'P:price[2]=0-99999' with mask '2PPPPPc' gives identifier 'P', name
     * 'price', 5 occurrences, 2 decimals and a range validator from 0 to 99999.
     */
    public BarcodeField(String description, String mask) throws BarcodeFormat.InvalidBarcodeFormat {
        CharScanner reader = new CharScanner(description);

        boolean hasIdentifier;
        char identifier = 0;
        String name = null;
        Validation validator = null;
        long fixedValue = 0;
        boolean hasFixedValue = false;
        int occurrences = 0, decimals = 0;

        // Escape if nothing was given
        if (reader.length() == 0)
            throw new BarcodeFormat.InvalidBarcodeFormat("Invalid definition description: length == 0!");

        // Read barcode identifier
        identifier = parseIdentifier(reader);
        // 0 means parseIdentifier found a leading word rather than a single letter, so the word is
        // read as the name next.
        hasIdentifier = identifier != 0;

        // Read barcode name
        if (reader.hasNext())
            name = parseName(reader);

        // A field should have at least an identifier OR a name
        if (name == null && !hasIdentifier)
            throw new BarcodeFormat.InvalidBarcodeFormat("Invalid barcode field: '" + description + "', expected identifier or name non found!");

        // Field should always occur in the mask bits when it has an identifier!
        if (hasIdentifier) {
            // Counted over the whole mask string, so every position holding the letter is
            // included.
            occurrences = countOccurrences(identifier, mask);
        }

        // Parse decimal value
        if (reader.hasNext()) {
            // -1 signals that no '[' stood at the current position; it is turned into 0 so the
            // field is treated as unscaled.
            decimals = parseDecimals(reader);
            if (decimals == -1)
                decimals = 0;
        }

        // Parse field validation
        if (reader.hasNext()) {
            // Returns null when the next character is not '='; the constructor's final hasNext
            // check then rejects whatever is left.
            validator = parseValidation(reader);
        }

        // Check when we have an identifier that characters occur in the mask (special case ignored when we have an exact match for a reserved field, without occurrence in mask)
        if (hasIdentifier && occurrences == 0 && validator != null && !(validator.isExact() && name != null))
            throw new BarcodeFormat.InvalidBarcodeFormat("Invalid barcode field: '" + description + "', expected identifier '" + identifier + "' to occur at least once in the barcode mask!");

        // Detect use of constant instead of variable
        if (validator != null && validator.getClass() == ExactIntegerValidation.class) {
            // Compared by exact class, so only ExactIntegerValidation itself makes a constant; an
            // exact string such as '="AB"' does not.
            hasFixedValue = true;
            fixedValue = ((ExactIntegerValidation) validator).getValue();
        }

        // Warning when this field is not assigned with any value
        if (!hasFixedValue && occurrences == 0) {
            Log.w("BarcodeField", "Useless field '" + description + "', this field does not have any purpose, no fixed value or identifier which occurs in the mask!");
            // With the validator dropped, matchesValidator accepts anything for this field and
            // describe() omits its '=' part.
            validator = null;
        }

        // Closing check if no extra characters were read after parsing
        if (reader.hasNext())
            throw new BarcodeFormat.InvalidBarcodeFormat("Invalid definition description '" + description + "': found additional characters after: " + reader.getPosition());

        this.name = name;
        this.decimals = decimals;
        this.identifier = identifier;
        this.occurrences = occurrences;
        this.hasFixedValue = hasFixedValue;
        this.fixedValue = fixedValue;
        this.validator = validator;
    }

    /**
     * Returns 0 without consuming anything when the description starts with two letters, so a word
     * like 'weight' becomes the name. Otherwise it consumes one character, which must be a letter:
     * 'W=5' gives 'W', while '5=3' throws.
     */
    private static char parseIdentifier(CharScanner reader) throws BarcodeFormat.InvalidBarcodeFormat {
        if (!reader.hasNext())
            throw new RuntimeException("No more characters are available in this reader.");

        char identifier = 0;
        if (reader.remaining() >= 2 && Character.isLetter(reader.charAt(0)) && Character.isLetter(reader.charAt(1)))
            return identifier;

        identifier = reader.next();
        if (!Character.isLetter(identifier))
            throw new BarcodeFormat.InvalidBarcodeFormat("Invalid definition description '" + reader + "': identifier '" + identifier + "' is not a letter!");
        return identifier;
    }

    private static int countOccurrences(char c, String s) {
        char[] chars = s.toCharArray();
        int oc = 0;
        for (char ch : chars)
            if (ch == c)
                oc++;
        return oc;
    }

    /**
     * Returns null without consuming when the next character is not '='. Otherwise it takes
     * everything after '=' as the validation text, so a validation must be the last part of a
     * definition.
     */
    private static Validation parseValidation(CharScanner reader) throws BarcodeFormat.InvalidBarcodeFormat {
        if (!reader.hasNext())
            throw new RuntimeException("No more characters are available in this reader.");

        Validation validation = null;

        // Parse Field validation
        if (reader.peek() == '=') {
            reader.next();
            if (!reader.hasNext())
                throw new BarcodeFormat.InvalidBarcodeFormat("Invalid definition description '" + reader + "': expected field validation after '=', at position: " + reader.getPosition());

            int startPosition = reader.getPosition();

            // The whole rest of the description is taken, and the position moves to the last
            // index, which marks it all as read.
            String match = reader.substringFrom(reader.getPosition() + 1);
            reader.setPosition(reader.length() - 1);

            // A quoted value is an exact string; the length check rejects '""' and a lone quote,
            // so the quotes enclose at least one character.
            if (match.charAt(0) == '"') {
                if (match.length() < 3)
                    throw new BarcodeFormat.InvalidBarcodeFormat("Invalid definition description '" + reader + "': expected non-empty mask after '=' at position " + startPosition);
                if (match.charAt(match.length() - 1) != '"')
                    throw new BarcodeFormat.InvalidBarcodeFormat("Invalid definition description '" + reader + "': expected closing '\"' (exact match) at position " + startPosition + match.length());
                validation = new ExactStringValidation(match.substring(1, match.length() - 1));
            } else {
                // Without '-', the text becomes an exact integer if it parses as a long (e.g.
                // '42') and a mask otherwise (e.g. '12AB'). With '-', it must be a range of two
                // longs.
                int rangeStart = match.indexOf('-');
                if (rangeStart == -1) {
                    try {
                        long ival = Long.parseLong(match);
                        validation = new ExactIntegerValidation(ival);
                    } catch (NumberFormatException error) {
                        validation = new MaskValidation(match);
                    }
                } else {
                    try {
                        // Split at the first '-', so a negative start such as '-5-10' leaves an
                        // empty start string, fails to parse and is reported as an invalid range.
                        long start = Long.parseLong(match.substring(0, rangeStart));
                        long end = Long.parseLong(match.substring(rangeStart + 1, match.length()));
                        // Equal or reversed bounds such as '5-5' or '9-3' are rejected.
                        if (start >= end)
                            throw new BarcodeFormat.InvalidBarcodeFormat("Invalid definition description '" + reader + "': field validation range is invalid: '" + match + "', start should be lower than end!");

                        validation = new RangeValidation(start, end);
                    } catch (NumberFormatException error) {
                        throw new BarcodeFormat.InvalidBarcodeFormat("Invalid definition description '" + reader + "': field validation range is invalid: '" + match + "'");
                    }
                }
            }
        }
        return validation;
    }

    /**
     * Reads '[n]' as an int, e.g. '[2]' gives 2, and returns -1 without consuming when the next
     * character is not '['. A missing ']', an empty '[]' or a non-numeric count throws.
     */
    private static int parseDecimals(CharScanner reader) throws BarcodeFormat.InvalidBarcodeFormat {
        if (!reader.hasNext())
            throw new RuntimeException("No more characters are available in this reader.");

        int decimalCount = -1;
        // Parse decimal count
        if (reader.peek() == '[') {
            reader.next();
            int bracketPosition = reader.indexOf(']', reader.getPosition() + 1);
            if (bracketPosition == -1 || bracketPosition == reader.getPosition() + 1)
                throw new BarcodeFormat.InvalidBarcodeFormat("Invalid definition description '" + reader + "': expected decimal closing bracket ']' after position: " + reader.getPosition() + "1!");
            String decimalCountStr = reader.substring(reader.getPosition() + 1, bracketPosition);

            try {
                decimalCount = Integer.parseInt(decimalCountStr);
                // The position moves onto ']' only after a successful parse, so the validation
                // parser starts after the bracket.
                reader.setPosition(bracketPosition);
            } catch (NumberFormatException exception) {
                throw new BarcodeFormat.InvalidBarcodeFormat("Invalid definition description '" + reader + "': invalid decimal expectedValue: '" + decimalCountStr + "'!");
            }
        }
        return decimalCount;
    }

    public static BarcodeField create(String description, String mask) throws BarcodeFormat.InvalidBarcodeFormat {
        return new BarcodeField(description, mask);
    }

    /**
     * Accepts three name forms. ':name' runs up to the next '=' or '[' and may hold letters only.
     * '(name)' may hold any characters except ')' and needs at least one. A bare run of letters
     * must be followed by the end, '=' or '['. For any other next character it returns null
     * without consuming.
     */
    private static String parseName(CharScanner reader) throws BarcodeFormat.InvalidBarcodeFormat {
        if (!reader.hasNext())
            throw new RuntimeException("No more characters are available in this reader.");

        String name = null;

        if (reader.peek() == ':') {
            reader.next();
            int bracketPosition = reader.indexOfAny(new char[]{'=', '['}, reader.getPosition() + 1);

            String nameStr = null;
            if (bracketPosition == -1)
                nameStr = reader.substring(reader.getPosition() + 1, reader.length());
            else
                nameStr = reader.substring(reader.getPosition() + 1, bracketPosition);
            // Advances past the name text so the next parser starts right after it.
            reader.setPosition(reader.getPosition() + nameStr.length());

            char[] chars = nameStr.toCharArray();
            for (char c : chars) {
                if (!Character.isLetter(c))
                    throw new BarcodeFormat.InvalidBarcodeFormat("Invalid barcode format field, name '" + nameStr + "' contains illegal characters only letters are allowed.");
            }
            name = nameStr;
        } else if (reader.peek() == '(') {
            reader.next();
            int bracketPosition = reader.indexOf(')', reader.getPosition() + 1);
            if (bracketPosition == -1 || bracketPosition == reader.getPosition() + 1)
                throw new BarcodeFormat.InvalidBarcodeFormat("Invalid definition description '" + reader + "': expected name closing bracket ')' after position: " + reader.getPosition() + "1!");
            String nameStr = reader.substring(reader.getPosition() + 1, bracketPosition);

            name = nameStr;
            reader.setPosition(bracketPosition);
        } else if (Character.isLetter(reader.peek())) {
            StringBuilder identifierBuilder = new StringBuilder();
            while (reader.hasNext()) {
                char c = reader.next();
                if (Character.isLetter(c))
                    identifierBuilder.append(c);
                else {
                    // Steps back one so the non-letter is left for the decimal or validation
                    // parser.
                    reader.setPosition(reader.getPosition() - 1);
                    break;
                }
            }
            if (!reader.hasNext() || reader.peek() == '=' || reader.peek() == '[')
                return identifierBuilder.toString();
            throw new BarcodeFormat.InvalidBarcodeFormat("Invalid definition description '" + reader + "': expected '[' or '=' after position: " + reader.getPosition() + "!");
        }

        return name;
    }

    /**
     * Divides the parsed number by 10^decimals, e.g. ('1234', 2) gives 12.34. A non-numeric value
     * throws NumberFormatException, which BarcodeFormat.parse turns into a failed match.
     */
    public static double scaleValue(String value, int decimals)
    {
        double amount = Double.parseDouble(value);
        amount /= Math.pow(10, decimals);

        return amount;
    }

    /**
     * Rebuilds the definition in canonical form: the identifier, then ':' and the name (or the
     * bare name without an identifier), then '[n]' when decimals is non-zero, then '=' and the
     * validator's own description. A '(name)' form therefore comes back as ':name'.
     */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        if (identifier != 0)
            sb.append(identifier);

        if (name != null) {
            if (identifier != 0)
                sb.append(":");
            sb.append(name);
        }

        if (decimals != 0) {
            sb.append('[');
            sb.append(decimals);
            sb.append(']');
        }

        if (validator == null)
            return sb.toString();
        return sb.append('=').append(validator.describe()).toString();
    }

    public int getDecimals()
    {
        return decimals;
    }

    /**
     * Returns null when there is no constant; otherwise the fixed value divided by 10^decimals,
     * e.g. 250 with 2 decimals gives 2.5.
     */
    public Double getScaledValue()
    {
        if(!hasFixedValue)
            return null;
        return scaleValue(fixedValue + "", decimals);
    }

    public char getIdentifier() {
        return this.identifier;
    }

    public int getOccurrences() {
        return occurrences;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public long getFixedValue() {
        return fixedValue;
    }

    @Nullable
    public Validation getValidator() {
        return this.validator;
    }

    public boolean hasFixedValue() {
        return this.hasFixedValue;
    }

    /**
     * A field without a validator accepts any value, including a field whose validator was dropped
     * as useless.
     */
    public boolean matchesValidator(String val)
    {
        return validator == null || validator.matches2(val);
    }
}
