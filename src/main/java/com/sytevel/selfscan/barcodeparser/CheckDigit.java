/*
 * Computes a mod-10 check digit over the digits left of a position, weighted 3, 1, 3… from the
 * right. Example: "12" at position 2 sums 2·3+1·1=7, giving '3'.
 */
package com.sytevel.selfscan.barcodeparser;

public class CheckDigit {

    public static char computeCheckDigit(String ean, int checkDigitPosition, int totalLength) {
        int odd = 3;
        int result = 0;
        int k = checkDigitPosition - 1;
        while (k >= 0 && checkDigitPosition - k <= totalLength) {
            char c = ean.charAt(k);
            if (!Character.isDigit(c)) break;
            result += odd * (c - '0');
            odd = 4 - odd;
            --k;
        }

        result %= 10;
        if (result != 0) result = 10 - result;
        result = result + '0';

        return (char)result;
    }

}
