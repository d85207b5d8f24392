/*
 * Compiles one barcode format description of the form 'mask|fields|output' into a matcher and uses
 * it to turn scanned barcodes into BarcodeValues objects. The constructor strips all whitespace,
 * takes the trailing-mode and repeat suffixes off the mask, builds one BarcodeField per
 * comma-separated field and keeps the output template. parse() checks the barcode against the mask
 * position by position through extractMatches and groups the characters under each mask letter. It
 * then validates and scales those groups per field and creates the configured parser class by
 * reflection. Finally it builds the parsed value from the output template with buildDefaults and
 * reconstructValue.
 */
package com.sytevel.selfscan.barcodeformatparser;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.sytevel.selfscan.barcodeparser.BarcodeValues;
import com.sytevel.selfscan.helpers.error.MDCBarcodeException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class BarcodeFormat {
    private final String mask;
    /**
     * parse() creates this class with newInstance() and casts the result to BarcodeValues, so it
     * needs an accessible no-argument constructor.
     */
    private final Class<?> parserClass;
    /**
     * Set by a trailing '*'; barcodes longer than the mask still match, with only their first
     * mask-length characters checked.
     */
    private final boolean repeating;
    /**
     * 0x7F for a '+' suffix, 0x80 for '-' and 0x00 otherwise; the registry groups and tries
     * formats by this value.
     */
    private final byte trailingMode;
    /**
     * Template for the parsed value; the mask itself when no third part is given.
     */
    private final String outputTemplate;
    private final ArrayList<BarcodeField> fields;
    /**
     * True when the template was wrapped in 'trim(...)'; the rebuilt value is then passed through
     * BarcodeUtil.stripLeadingZeros.
     */
    private final Boolean trimmed;

    public BarcodeFormat(String description, Class<?> parserClass) throws InvalidBarcodeFormat {
        this.parserClass = parserClass;
        description = stripWhitespace(description);
        ArrayList<BarcodeField> barcodeFields = new ArrayList<>();

        // split drops trailing empty strings, so '2PPP|' yields one part and a description made
        // only of pipes yields none, which the next checks reject.
        String[] descriptionParts = description.split("\\|");
        if (descriptionParts.length > 3)
            throw new InvalidBarcodeFormat("The barcode format has more than 3 definition parts (parts are separated by the pipe '|' character)!");
        if (descriptionParts.length < 1)
            throw new InvalidBarcodeFormat("The barcode format does not consists of at least 1 parts (parts are separated by the pipe '|' character)!");

        String mask = descriptionParts[0];
        if (mask.length() == 0)
            throw new InvalidBarcodeFormat("The barcode format has an empty barcode mask, a barcode mask of at least one character is required!");

        byte trailingMode = 0x00;
        boolean repeating = false;
        // The trailing-mode sign is removed before '*', so a repeating format with a trailing mode
        // is written with '*' first, e.g. '2PPPPc*+'.
        if (mask.endsWith("+")) // only preferred
        {
            trailingMode = 0x7F;
            mask = mask.substring(0, mask.length() - 1);
        } else if (mask.endsWith("-")) // only used when necessary
        {
            trailingMode = (byte) 0x80;
            mask = mask.substring(0, mask.length() - 1);
        }

        if (mask.endsWith("*")) {
            mask = mask.substring(0, mask.length() - 1);
            repeating = true;
        }

        // Fields are built against the mask with its suffixes removed, so their occurrence counts
        // never include '+', '-' or '*'.
        if (descriptionParts.length > 1 && descriptionParts[1].length() > 0) {
            String[] barcodeFieldDescriptions = descriptionParts[1].split(",");
            for (String barcodeFieldDescription : barcodeFieldDescriptions) {
                barcodeFields.add(BarcodeField.create(barcodeFieldDescription, mask));
            }
        }

        String outputTemplate = mask;
        boolean trimmed = false;
        if (descriptionParts.length > 2) {
            outputTemplate = descriptionParts[2];

            // Matched case-insensitively, so 'TRIM(...)' also works; the text inside the
            // parentheses becomes the template.
            if (outputTemplate.toLowerCase().startsWith("trim(") && outputTemplate.toLowerCase().endsWith(")")) {
                outputTemplate = outputTemplate.substring("trim(".length(), outputTemplate.length() - 1);
                trimmed = true;
            }
        }

        this.mask = mask;
        this.trailingMode = trailingMode;
        this.outputTemplate = outputTemplate;
        this.trimmed = trimmed;
        this.repeating = repeating;
        this.fields = barcodeFields;
    }

    private static String stripWhitespace(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray())
            if (!Character.isWhitespace(c))
                sb.append(c);
        return sb.toString();
    }

    /**
     * Fills the template from right to left. Digits are copied. A letter with a raw value takes
     * that value's last unused character, and a letter whose value is used up gets '0'. A letter
     * without a value stays as it is. Example: template '0PPPPc' with P='123' gives '00123'
     * followed by the check digit.
     */
    private String reconstructValue(String inputMask, HashMap<Character, String> rawValues) {
        HashSet<Character> encounteredCharacters = new HashSet<>();
        HashMap<Character, String> copyOfCharMap = new HashMap<>(rawValues);

        char[] parsedChars = new char[inputMask.length()];

        for (int i = inputMask.length() - 1; i >= 0; i--) {
            if (Character.isDigit(inputMask.charAt(i)))
                parsedChars[i] = inputMask.charAt(i);
            else {
                char key = inputMask.charAt(i);
                String rawChars = copyOfCharMap.get(key);
                if (rawChars == null)
                    parsedChars[i] = inputMask.charAt(i);
                else {
                    encounteredCharacters.add(key);

                    if (rawChars.length() == 0)
                        parsedChars[i] = '0';
                    else {
                        parsedChars[i] = rawChars.charAt(rawChars.length() - 1);
                        rawChars = rawChars.substring(0, rawChars.length() - 1);
                        copyOfCharMap.put(key, rawChars);
                    }
                }
            }
        }

        // Leftover characters mean the value did not fit. For an all-digit value, leftover zeros
        // are ignored: with four P positions, P='00123' fits but P='98123' returns null.
        for (char c : encounteredCharacters)
        {
            String remainingRawValues = copyOfCharMap.get(c);
            if(BarcodeUtil.isDigits(rawValues.get(c)))
                remainingRawValues = remainingRawValues.replaceAll("0", "");
            if(remainingRawValues.length() != 0)
                return null;
        }

        // Check digits are computed left to right, after all letters are filled, over everything
        // before them, so a later check digit covers an earlier one; a checksum error returns
        // null.
        for (int i = 0; i < inputMask.length(); i++) {
            if (inputMask.charAt(i) == 'c') {
                try {
                    parsedChars[i] = BarcodeUtil.calculateEanChecksum(new String(parsedChars, 0, i));
                } catch (MDCBarcodeException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }

        String output = new String(parsedChars);
        if (trimmed && output.length() > 0)
            output = BarcodeUtil.stripLeadingZeros(output);
        return output;
    }

    /**
     * Checks barcode positions from offset up to offset+length-1 against the same mask positions.
     * A 'c' must equal the EAN check digit of all barcode characters before it, and a mask digit
     * must match exactly. Any other mask character appends the barcode character to that
     * character's group. Example: mask '21PPPc' on '210457' gives P='045' when 7 is the computed
     * check digit. Any mismatch returns null.
     */
    private HashMap<Character, String> extractMatches(String barcode, int offset, int length) {
        HashMap<Character, String> linearGroups = new HashMap<>();

        for (int i = offset; i < offset + length; i++) {
            char cSrc = barcode.charAt(i);
            char cM = mask.charAt(i);

            if (cM == 'c') {
                char cc = 0;
                try {
                    cc = BarcodeUtil.calculateEanChecksum(barcode.substring(0, i));
                } catch (MDCBarcodeException e) {
                    e.printStackTrace();
                    return null;
                }
                if (cc != cSrc)
                    return null;
            } else if (Character.isDigit(cM)) {
                if (mask.charAt(i) != cSrc) {
                    return null;
                }
            } else {
                String linearValue = linearGroups.get(cM);
                if (linearValue == null)
                    linearValue = "";
                linearValue += cSrc;
                linearGroups.put(cM, linearValue);
            }
        }
        return linearGroups;
    }

    /**
     * Fixed values are added first, and scanned groups only fill letters that have none, so a
     * constant wins over scanned digits for the same letter; fields without an identifier are
     * skipped.
     */
    private HashMap<Character, String> buildDefaults(HashMap<Character, String> charMap) {
        HashMap<Character, String> defaults = new HashMap<>();
        for (BarcodeField barcodeField : fields) {
            if (barcodeField.getIdentifier() == 0)
                continue;

            if (barcodeField.hasFixedValue()) {
                defaults.put(barcodeField.getIdentifier(), "" + barcodeField.getFixedValue());
            }
        }
        for (Map.Entry<Character, String> entry : charMap.entrySet()) {
            if (defaults.get(entry.getKey()) == null)
                defaults.put(entry.getKey(), entry.getValue());
        }

        return defaults;
    }

    @SuppressLint("DefaultLocale")
    public static BarcodeFormat create(Class<?> parserClass, String description) throws InvalidBarcodeFormat {
        return new BarcodeFormat(description, parserClass);
    }

    /**
     * Rebuilds a description with '*' placed before the trailing-mode sign and each field in its
     * describe() form. The constructor always sets outputTemplate, so the output part is always
     * appended, falling back to the mask when no third part was given.
     */
    public String toPatternString() {
        StringBuilder pattern = new StringBuilder();
        pattern.append(mask);
        if (repeating)
            pattern.append("*");
        if (trailingMode == (byte) 0x7F)
            pattern.append('+');
        else if (trailingMode == (byte) 0x80)
            pattern.append('-');

        pattern.append('|');

        for (int i = 0; i < fields.size(); i++) {
            pattern.append(fields.get(i).describe());
            if(i != fields.size() -1)
                pattern.append(',');
        }

        if (outputTemplate != null) {
            pattern.append('|');
            if (this.trimmed) {
                pattern.append("trim(");
                pattern.append(outputTemplate);
                pattern.append(')');
            } else {
                pattern.append(outputTemplate);
            }
        }

        return pattern.toString();
    }

    public ArrayList<BarcodeField> getFields() {
        return this.fields;
    }

    public byte getTrailingMode() {
        return this.trailingMode;
    }

    /**
     * Returns null when the barcode does not fit this format. Causes are a wrong length, a mask or
     * checksum mismatch, a failed validator, an unparseable scaled value, a rejected
     * reconstruction or an instantiation failure.
     */
    @Nullable
    public BarcodeValues parse(String barcode) {
        if (barcode == null)
            return null;

        int end = barcode.length();
        // Only a repeating format accepts a longer barcode, and then only its first mask-length
        // characters are checked; a shorter barcode never matches.
        if (repeating && barcode.length() > mask.length())
            end = mask.length();

        if (end != mask.length())
            return null;
        HashMap<Character, String> charMap = extractMatches(barcode, 0, end);
        if (charMap == null)
            return null;

        HashMap<String, Object> values = new HashMap<>();

        for (BarcodeField barcodeField : fields) {
            // Fields whose letter has no group, including name-only fields, contribute their fixed
            // value if they have one and are skipped otherwise.
            String val = charMap.get(barcodeField.getIdentifier());
            if (val == null) {
                if (barcodeField.hasFixedValue()) {
                    // Values are keyed by name, falling back to the identifier letter as a string;
                    // fields with decimals store a Double and the others a String.
                    values.put(barcodeField.getName() != null ? barcodeField.getName() : "" + barcodeField.getIdentifier(), barcodeField.getDecimals() != 0 ? barcodeField.getScaledValue() : "" + barcodeField.getFixedValue());
                }

                continue;
            }

            if (!barcodeField.matchesValidator(val))
                return null;

            if (barcodeField.getDecimals() != 0)
            {
                try
                {
                    values.put(barcodeField.getName() != null ? barcodeField.getName() : "" + barcodeField.getIdentifier(), BarcodeField.scaleValue(val, barcodeField.getDecimals()));
                } catch (NumberFormatException e)
                {
                    return null;
                }
            } else
            {
                values.put(barcodeField.getName() != null ? barcodeField.getName() : "" + barcodeField.getIdentifier(), val);
            }

        }

        try {
            // The values, the raw character groups and the raw barcode are all set on the new
            // instance before the parsed value is built.
            BarcodeValues barcodeValues = (BarcodeValues) parserClass.newInstance();
            barcodeValues.replaceValues(values);
            barcodeValues.setCharMap(charMap);
            barcodeValues.setRawValue(barcode);

            // The template is filled from fixed values plus scanned groups, so a constant replaces
            // the scanned digits for its letter in the parsed value, while values and charMap keep
            // what was scanned.
            HashMap<Character, String> defaultValueMap = buildDefaults(charMap);
            String parsedValue = reconstructValue(outputTemplate, defaultValueMap);
            if (parsedValue == null)
                return null;
            barcodeValues.setParsedValue(parsedValue);
            return barcodeValues;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return null;
    }

    /**
     * Checked exception raised for every rejected format or field description, with a message
     * naming the offending part.
     */
    public static class InvalidBarcodeFormat extends Exception {
        public InvalidBarcodeFormat(String message) {
            super(message);
        }
    }
}
