/*
 * Returns a new random UUID as its 36-character hyphenated string.
 */
package com.sytevel.selfscan.helpers;

import java.util.UUID;

public class UuidHelper
{
    public static String generateUuid()
    {
        return UUID.randomUUID().toString();
    }
}
