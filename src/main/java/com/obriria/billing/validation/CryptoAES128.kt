/*
 * Encrypts request text to Base64 and decrypts Base64 response text with one AES key fixed at
 * construction. Each call builds its own Cipher, so encrypt and decrypt share only the key spec
 * and can be called in any order.
 */
package com.obriria.billing.validation

import android.util.Base64
import com.obriria.log.Logger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class CryptoAES128(secretKey: String) {

    private lateinit var mSecretKeySpec: SecretKeySpec

    init {
        try {
            Logger.notify("initialize start")
            // Kotlin encodes the string as UTF-8 here; AES needs 16, 24 or 32 key bytes, but that
            // length is only checked at cipher.init, not when the spec is built.
            val key = secretKey.toByteArray()
            mSecretKeySpec = SecretKeySpec(key, "AES")
            Logger.notify("initialize finish")
        } catch (e: Exception) {
            Logger.exception("initialize")
            Logger.exception(e)
            throw IllegalArgumentException("Invalid key")
        }
    }

    fun encrypt(requestBody: String): String {
        // Stays empty if any step below throws.
        var stringEncrypt = ""
        try {
            Logger.notify("encrypt")
            Logger.notify("body request: $requestBody")
            val cipher = Cipher.getInstance("AES")
            cipher.init(
                Cipher.ENCRYPT_MODE,
                mSecretKeySpec
            )
            val encodedBytes = cipher.doFinal(requestBody.toByteArray())
            Logger.notify("encodedBytes ${String(encodedBytes)}")
            // DEFAULT ends the output with a newline, so 32 cipher bytes give 44 characters plus a
            // newline.
            val original = Base64.encode(encodedBytes, Base64.DEFAULT)
            Logger.notify("original  ${String(original)}")
            stringEncrypt = String(original)
        } catch (e: Exception) {

        }
        return stringEncrypt
    }

    fun decrypt(responseBody: String?): String? {
        var stringDecrypt: String? = null
        try {
            Logger.notify("responseBody $responseBody")
            // NoPadding needs a whole number of 16-byte blocks after Base64 decoding; any other
            // length throws and the result stays null.
            val cipher = Cipher.getInstance("AES/ECB/NoPadding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                mSecretKeySpec
            )
            val encodedBytes = Base64.decode(responseBody?.toByteArray(), Base64.DEFAULT)
            Logger.notify("decrypt bytes: ${String(encodedBytes)}")
            val original = cipher.doFinal(encodedBytes)
            Logger.notify("decrypt value: ${String(original)}")
            stringDecrypt = String(original)

        } catch (e: Exception) {

        }
        return stringDecrypt
    }
}
