package mobile.selrinex.com.mfuel.utils

import java.util.Locale

/**
 * Text helpers for store addresses, phone numbers and labels.
 */
object TextUtils {
    private const val SHORT_ZIP_LENGTH = 5
    private const val PHONE_NUMBER_LENGTH = 10

    /**
     * "49503-1234" gives "49503"; a zip of five characters or fewer comes back as it is.
     */
    fun getShortZipCode(zip: String): String = zip.take(SHORT_ZIP_LENGTH)

    /**
     * Ten digits become "(616) 555-0100"; anything else comes back as it is.
     */
    fun getPhoneNumberFormat(phoneNumber: String): String {
        val digits = phoneNumber.filter(Char::isDigit)
        if (digits.length != PHONE_NUMBER_LENGTH) return phoneNumber
        return "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
    }

    /**
     * Each word starts upper case and goes on lower case: "FROZEN foods" gives "Frozen Foods".
     */
    fun toCamelCase(text: String): String =
        text.lowercase(Locale.US).split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { it.titlecase(Locale.US) }
        }

    /**
     * Splits the text in two: the characters the predicate accepts, in order, and the rest.
     */
    fun partitionIndexed(text: String, predicate: (Char, Int) -> Boolean): Pair<String, String> {
        val first = StringBuilder()
        val second = StringBuilder()
        text.forEachIndexed { index, char ->
            if (predicate(char, index)) first.append(char) else second.append(char)
        }
        return first.toString() to second.toString()
    }
}
