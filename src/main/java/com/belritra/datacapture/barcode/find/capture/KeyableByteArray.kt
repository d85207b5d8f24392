/*
 * Wraps a byte array so that equality, hashing and text use its contents, letting arrays work as
 * hash keys.
 */
package com.belritra.datacapture.barcode.find.capture

import java.util.Arrays

/**
 * Wrapper class for a ByteArray that supports structural equality.
 */
internal class KeyableByteArray(val bytes: ByteArray) {
    override fun equals(other: Any?) =
        this === other || other is KeyableByteArray && bytes.contentEquals(other.bytes)

    /**
     * Agrees with equals, so arrays with equal contents always give equal hashes.
     */
    override fun hashCode(): Int = Arrays.hashCode(bytes)

    override fun toString(): String = bytes.contentToString()
}
