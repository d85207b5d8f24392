/*
 * Matches text against a pattern where '?' stands for any one character and '*' for any run of
 * characters, optionally ignoring case; FormatPattern uses the case-sensitive form for segment
 * literals.
 */
package com.sytevel.selfscan.barcodeparser;

import java.util.Objects;

public class PatternMatcher {

    /**
     * Overwrites the input at the pattern's '?' positions with '?' and compares, so lengths must
     * be equal.
     */
    private static boolean matchSimple(String str, String ptr, boolean ignoreCase) {
        if (str.length() != ptr.length()) return false;
        char[] buffer = str.toCharArray();
        char wildcard = '?';
        int index = ptr.indexOf(wildcard);
        while (index >= 0) {
            buffer[index++] = wildcard;
            index = ptr.indexOf(wildcard, index);
        }
        if (ignoreCase) return new String(buffer).equalsIgnoreCase(ptr);
        return new String(buffer).equals(ptr);
    }

    public static boolean matches(String str, String ptr) {
        return matchWildcard(str, ptr, false);
    }

    public static boolean matchWildcard(String str, String ptr, boolean ignoreCase) {
        Objects.requireNonNull(str, "input must not be null");
        Objects.requireNonNull(ptr, "pattern must not be null");
        int p = ptr.indexOf('*');
        if (p < 0) return matchSimple(str, ptr, ignoreCase);
        if (p > 0) {
            if (str.length() < p || !matchSimple(str.substring(0, p), ptr.substring(0, p), ignoreCase)) {
                return false;
            }
            str = str.substring(p);
            ptr = ptr.substring(p);
        }
        // f counts the remaining non-'*' characters, the least input the rest needs; each long
        // enough suffix is tried recursively. "A*9" against "AB19" leaves "B19" and "9", and
        // suffix "9" matches.
        ptr = ptr.substring(1);
        int f = 0;
        for (int i = 0; i < ptr.length(); ++i) if (ptr.charAt(i) != '*') ++f;
        for (int i = str.length() - f; i >= 0; --i) {
            if (matchWildcard(str.substring(i), ptr, ignoreCase)) return true;
        }
        return false;
    }

}
