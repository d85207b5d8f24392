/*
 * Encrypts strings with the Java Cipher API and supplies an RSA public key. encrypt turns the text
 * into bytes, runs doCipher in encrypt mode with the caller's key and transformation, and
 * Base64-encodes the result. Any GeneralSecurityException is logged and comes back as a null
 * result, not as an exception. loadPublicKey parses a Base64 string held in the code as an
 * X.509-encoded RSA key.
 */
package com.selrinex.mobile.accounts.payments.util

import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString
import timber.log.Timber
import java.security.GeneralSecurityException
import java.security.Key
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

class PaymentCrypto {
  /**
   * Returns null instead of throwing when the transformation is unknown, when the key does not fit
   * the mode, or when doFinal fails, for example because the input is too long for the key.
   */
  private fun doCipher(
      mode: Int,
      input: ByteArray,
      key: Key,
      transformation: String): ByteArray? {
    try {
      Cipher.getInstance(transformation).apply {
        init(mode, key)
      }.run {
        return doFinal(input)
      }
    } catch (gse: GeneralSecurityException) {
      Timber.e(gse)
    }
    return null
  }

  /**
   * toByteArray encodes the string as UTF-8, and the transformation string is the value of the
   * given EncryptionTransform.
   */
  fun encrypt(
    plainInput: String,
    key: Key,
    cipherTransformation: EncryptionTransform): String? =
      doCipher(Cipher.ENCRYPT_MODE, plainInput.toByteArray(), key,
        cipherTransformation.value)?.toByteString()?.base64()

  /**
   * Unlike encrypt, this method passes key-parsing failures on to the caller instead of turning
   * them into null.
   */
  @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
  fun loadPublicKey(): PublicKey {
    val publicKeyString =
      "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4sLveSVEZPkpHI6ETLTBhNBcLnQ4FperxaRrA6rX+VqGc351PZZM0nl7Ltoo277ftI5Gjr6LGtIR+rFvnH94idLTrb4diYRbqYvKChxHPCxIVr6XZJu9OK/HbiGdLPtBOQ08eJ4oiclaomRa36JWM2yOCbHUWFag5JkWty6UGS1oP8NL+TAizICUXMJc5m5OEVn9Kim0gdz7m8XzE6gmsjqgbqxUZAMzReconq4Wr4eJmLYi9nfKA0Q3+qNcShbHe+ut/HBgBV1rxb4JIzDWKzQVdcMfDhwzRgpKmBviAzzSPygyuTHUmlLfJDSXdQ4hOIRtwi9I8MNFDUcCPSNrgwIDAQAB"
    val keySpec = X509EncodedKeySpec(publicKeyString.decodeBase64()?.toByteArray())
    return KeyFactory.getInstance("RSA")
        .generatePublic(keySpec)
  }
}
