/*
 * Converts scanned barcodes into the forms used for lookup. getSearchableBarcode drops the last
 * character, then routes the rest by prefix or PLU flag. The helpers compute a GTIN-style check
 * digit, expand UPC-E to UPC-A, pad PLU codes, and reduce codes that start with 2 to six
 * characters plus zeros.
 */
package mobile.selrinex.com.meijergo.utils

private fun digitValue(c: Char): Int {
    return c - '0'
}

private fun computeCheckDigit(param: String): Int {
    var sum = 0
    var sumToMul3 = 0
    for (i in param.indices) {
        if (i % 2 == 0)
            sum += digitValue(param[i])
        else
            sumToMul3 += digitValue(param[i])
    }
    // The rightmost digit always gets weight 3, whatever the length. For "12345", the even indices
    // sum to 9 and the odd indices to 6, giving (6 + 9*3) % 10 = 3.
    sum = if (param.length % 2 == 0)
        (sum + sumToMul3 * 3) % 10
    else
        (sumToMul3 + sum * 3) % 10

    // A remainder of 3 gives 7, while a remainder of 0 stays 0 rather than becoming 10.
    if (sum != 0)
        sum = 10 - sum

    return sum
}

private fun hasNsc2Prefix(param: String): Boolean {
    return param.startsWith("2")
}

fun convertNSC2ToUPCA(barcode: String): String {
    // Needs at least six characters or substring throws. For example, "21234567890" becomes
    // "21234500000", which is 11 characters.
    val trimmed = barcode.substring(0, 6)
    return trimmed + "00000"
}

fun String.convertPluCodeToUPCA(): String {
    // For "12345" the check digit is 7, so the result is 123457 zero-padded to "000000123457". A
    // string that is not a number makes toInt throw.
    return String.format("%012d", (toInt() * 10 + computeCheckDigit(this)))
}

fun String.convertUPCEToUPCA(): String {
    val upcE = this
    val convertedUPCA = StringBuilder(12)
    // Non-digit input, or input shorter than eight characters, returns "". Characters 1 to 6 hold
    // the compressed digits, and the sixth of them chooses the expansion.
    if (upcE.matches("\\d+".toRegex()) && upcE.length >= 8) {
        val arr = CharArray(6)
        upcE.toCharArray(arr, 0, 1, 7)
        convertedUPCA.append(upcE[0])
        val last = arr[5]
        if (last == '0' || last == '1' || last == '2') {
            convertedUPCA.append(arr, 0, 2)
            convertedUPCA.append(last)
            convertedUPCA.append("0000")
            convertedUPCA.append(arr, 2, 3)
        } else if (last == '3') {
            convertedUPCA.append(arr, 0, 3)
            convertedUPCA.append("00000")
            convertedUPCA.append(arr, 3, 2)
        } else if (last == '4') {
            convertedUPCA.append(arr, 0, 4)
            convertedUPCA.append("00000")
            convertedUPCA.append(arr[4])
        } else {
            // For "01234565", whose last compressed digit is '6', this gives "0" + "12345" +
            // "0000" + "6", and the check digit '5' then completes "012345000065".
            convertedUPCA.append(arr, 0, 5)
            convertedUPCA.append("0000")
            convertedUPCA.append(last)
        }
        if (upcE.length >= 8) {
            convertedUPCA.append(upcE[7])
        }
        return convertedUPCA.toString()
    }
    return ""
}

private fun stripCheckDigit(barCode: String): String {
    // Drops the final character and assumes there is at least one, since an empty string makes
    // substring throw.
    return barCode.substring(0, barCode.lastIndex)
}

fun getSearchableBarcode(barcode: String, isPluCode: Boolean): String {
    val searchBarcode = stripCheckDigit(barcode)

    // The prefix test runs first, so a code starting with 2 is never treated as a PLU even when
    // isPluCode is true.
    return if(hasNsc2Prefix(searchBarcode)) {
        convertNSC2ToUPCA(searchBarcode)
    } else if(isPluCode) {
        parseToPluCode(searchBarcode)
    } else {
        searchBarcode
    }
}

fun parseToPluCode(barcode: String): String {
    // Parsing as Long removes leading zeros, so "0004011" becomes "4011". Non-digit input throws
    // NumberFormatException.
    return String.format("%d", barcode.toLong() / 1)
}
