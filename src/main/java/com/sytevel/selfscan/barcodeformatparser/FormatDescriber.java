/*
 * Compiles a barcode pattern for a BarcodeValues class and builds a multi-line text report of the
 * result, parses scanned barcodes, and clears registered formats. The useNewParser flag routes
 * each of the three public methods either to FormatRegistry with FormatPattern segments or to
 * BarcodeFormatRegistry with BarcodeFormat fields, so compiling, parsing and clearing all go
 * through the registry the flag selects. parse strips the AIM header through BarcodeUtil before
 * the lookup.
 */
package com.sytevel.selfscan.barcodeformatparser;

import androidx.annotation.Nullable;

import com.sytevel.selfscan.barcodeformatparser.validation.ExactIntegerValidation;
import com.sytevel.selfscan.barcodeformatparser.validation.ExactStringValidation;
import com.sytevel.selfscan.barcodeformatparser.validation.MaskValidation;
import com.sytevel.selfscan.barcodeformatparser.validation.RangeValidation;
import com.sytevel.selfscan.barcodeparser.BarcodeValues;
import com.sytevel.selfscan.barcodeparser.FormatPattern;
import com.sytevel.selfscan.barcodeparser.FormatRegistry;
import com.sytevel.selfscan.barcodeparser.FormatSegment;
import com.sytevel.selfscan.helpers.error.MDCBarcodeException;

import java.util.ArrayList;

public final class FormatDescriber {
    // Selects the barcodeparser implementation instead of the barcodeformatparser one
    private static boolean useNewParser = false;

    /**
     * Report for the BarcodeFormat path: a header with the class's simple name, the pattern string
     * and the field count, then one block per field with its identifier, name, decimals, fixed
     * value and validation. An identifier of '\0' means the field has none, and the colon after
     * "Field i" is only written when an identifier exists.
     */
    @SuppressWarnings("unchecked")
    private static String describeFormat(Class<?> clazz, @Nullable BarcodeFormat format) {

        if (format == null) {
            return "Type: " + clazz.getSimpleName() + "\nCompiled: Failed to compile, unknown reason";
        }

        ArrayList<BarcodeField> fields = format.getFields();

        StringBuilder sb = new StringBuilder();

        sb.append("Type: ").append(clazz.getSimpleName()).append("\nCompiled: ").append(format.toPatternString()).append("\nFields: ").append(format.getFields().size()).append("\n");

        for (int i = 0; i < fields.size(); i++) {
            BarcodeField field = fields.get(i);

            sb.append("\nField ").append(i);

            if (field.getIdentifier() != '\0') {
                sb.append(":\nIdentifier: ").append(field.getIdentifier()).append(" occurrences: ").append(field.getOccurrences());
            }

            if (field.getName() != null) {
                sb.append("\nName: ").append(field.getName());
            }

            sb.append("\nDecimal points: ").append(field.getDecimals());

            sb.append("\nFixed value: ");

            // A fixed value is shown only for a named field whose validator reports isExact; an
            // exact integer with decimals is printed through getScaledValue instead of the
            // validator text, and any other exact validator prints as a string.
            if(field.getName() != null && field.getValidator() != null && field.getValidator().isExact()) {

                if (field.getValidator() instanceof ExactIntegerValidation) {
                    if(field.getDecimals() == 0) {
                        sb.append("integer(");
                        sb.append(field.getValidator().describe());
                        sb.append(')');
                    } else {
                        sb.append("floating(");
                        sb.append(field.getScaledValue());
                        sb.append(')');
                    }
                } else {
                    sb.append("string(");
                    sb.append(field.getValidator().describe());
                    sb.append(')');
                }
            } else {
                sb.append("false");
            }

            sb.append("\nValidation: ");

            // Both warnings are written right after the "Validation: " label, before the
            // validation value; a field with an identifier, zero occurrences and a validator gets
            // both.
            if (field.getIdentifier()!='\0' && field.getOccurrences() == 0) {
                sb.append("\nWarning: field has an identifier but it does not occur in the mask, this is illegal and will not be supported in the feature!");
            }

            if (field.getIdentifier()!='\0' && field.getOccurrences() == 0 && field.getValidator() != null) {
                sb.append("\nWarning: field has an identifier with validation but it does not occur in the mask, the validation will always fail! This is illegal and will not be supported in the feature!");
            }

            // Validator kinds are told apart by class, and any other subclass falls through to
            // unknown-match; every non-null branch prints describe().
            if (field.getValidator() == null) {
                sb.append("false");
            } else if(field.getValidator() instanceof ExactIntegerValidation) {
                sb.append("true value-match(");
                sb.append(field.getValidator().describe());
                sb.append(")");
            } else if(field.getValidator() instanceof ExactStringValidation) {
                sb.append("true string-match(");
                sb.append(field.getValidator().describe());
                sb.append(")");
            }  else if(field.getValidator() instanceof RangeValidation) {
                sb.append("true range-match(");
                sb.append(field.getValidator().describe());
                sb.append(")");
            }  else if(field.getValidator() instanceof MaskValidation) {
                sb.append("true mask-match(");
                sb.append(field.getValidator().describe());
                sb.append(")");
            } else {
                sb.append("true unknown-match(");
                sb.append(field.getValidator().describe());
                sb.append(")");
            }
        }

        return sb.toString();
    }

    /**
     * Same report layout for the FormatPattern path, filled from FormatSegment getters: the
     * occurrences label carries getPosition() and the decimal-points label carries getIndex().
     */
    private static String describeCompiled(Class<?> clazz, @Nullable FormatPattern format) {

        if (format == null) {
            return "Type: " + clazz.getSimpleName() + "\nCompiled: Failed to compile, unknown reason";
        }

        ArrayList<FormatSegment> fields = format.getSegments();

        StringBuilder sb = new StringBuilder();

        sb.append("Type: ").append(clazz.getSimpleName()).append("\nCompiled: ").append(format.toFormatString()).append("\nFields: ").append(format.getSegments().size()).append("\n");

        for (int i = 0; i < fields.size(); i++) {
            FormatSegment field = fields.get(i);

            sb.append("\nField ").append(i);

            if (field.getIdentifier() != null) {
                sb.append(":\nIdentifier: ").append(field.getIdentifier()).append(" occurrences: ").append(field.getPosition());
            }

            if (field.getName() != null) {
                sb.append("\nName: ").append(field.getName());
            }

            sb.append("\nDecimal points: ").append(field.getIndex());

            sb.append("\nFixed value: ");

            // A getIndex() of zero selects integer output, printed through getFixed().intValue();
            // any other index prints getFixed() itself.
            if(field.getName() != null && field.getFixed() != null) {
                if (field.getIndex() ==0) {
                        sb.append("integer(");
                        sb.append(field.getFixed().intValue());
                        sb.append(')');
                } else {
                    sb.append("floating(");
                    sb.append(field.getFixed());
                    sb.append(')');
                }
            } else {
                sb.append("false");
            }

            sb.append("\nValidation: ");

            // Checks run in a fixed order: a fixed value wins over a literal, and a literal over
            // min/max bounds; a range with one bound missing prints null for that side.
            if (field.getFixed() != null) {
                sb.append("true value-match(");
                sb.append(field.getFixed().intValue());
                sb.append(")");
            } else if(field.getLiteral() != null) {
                sb.append("true mask-match(");
                sb.append(field.getLiteral());
                sb.append(")");
            } else if(field.getMax() != null || field.getMin() != null) {
                sb.append("true range-match(");
                sb.append(field.getMin());
                sb.append("-");
                sb.append(field.getMax());
                sb.append(")");
            } else {
                sb.append("false");
            }
        }

        return sb.toString();
    }

    /**
     * Returns an error text rather than throwing: on the FormatPattern path a null result gives
     * "Compile error: unknown reason"; on the BarcodeFormat path a null result gives an empty
     * string, and an InvalidBarcodeFormat gives its message after its stack trace is printed.
     */
    @Nullable
    public static String compileAndDescribe(Class<? extends BarcodeValues> clazz, String pattern) {
        if (useNewParser) {
            FormatPattern f = FormatRegistry.getInstance().addPattern(clazz, pattern);
            if(f != null) {
                return describeCompiled(clazz, f);
            } else {
                return "Compile error: unknown reason";
            }

        } else {
            try {
                BarcodeFormat f = BarcodeFormatRegistry.getInstance().createAndRegister(clazz, pattern);
                if(f != null) {
                    return describeFormat(clazz, f);
                }
                return "";

            } catch (BarcodeFormat.InvalidBarcodeFormat invalidBarcodeFormat) {
                invalidBarcodeFormat.printStackTrace();
                return "Compile error: " + invalidBarcodeFormat.getMessage();
            }
        }
    }

    /**
     * Returns whatever the active registry's lookup or parseOrDefault returns, which may be null.
     */
    @Nullable
    public static BarcodeValues parse(String barcode) {
        // If the AIM header check throws, the exception is only printed and barcode keeps its
        // original value, header included, for the lookup below.
        try {
            barcode = BarcodeUtil.removeAimHeader(barcode);
        } catch (MDCBarcodeException barcodeException) {
            barcodeException.printStackTrace();
        }

        if (useNewParser) {
            return FormatRegistry.getInstance().lookup(barcode);

        } else {
            return BarcodeFormatRegistry.getInstance().parseOrDefault(barcode);
        }
    }

    /**
     * Clears only the registry selected by useNewParser; the other one keeps its entries.
     */
    public static void reset() {
        if (useNewParser) {
            FormatRegistry.getInstance().clear();

        } else {
            BarcodeFormatRegistry.getInstance().clear();
        }
    }
}
