/*
 * Encrypts and decrypts strings with AES using a key made from the UTF-8 bytes of accessKey.
 * encrypt puts the IV text in front of the Base64 ciphertext, and decrypt splits that back apart.
 * Both methods log any failure and return null instead of throwing, so a wrong key length or
 * malformed input only shows up as a null result.
 */
package br.com.selvenex.smartpromo.util

import android.util.Base64

import java.security.Key
import java.security.spec.AlgorithmParameterSpec
import java.util.UUID

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object FSPCryptoUtil {
    /**
     * Takes the first 8 and last 8 characters of a random UUID string, which are all hex digits,
     * so the result is 16 ASCII bytes: the IV size AES needs.
     */
    private fun generateIV(): String {
        val uuid = UUID.randomUUID().toString()
        val uuidFirstPart = uuid.substring(0, 8)
        val uuidSecondPart = uuid.substring(uuid.length - 8)
        return "$uuidFirstPart$uuidSecondPart"
    }

    fun encrypt(string: String, accessKey: String, ivParam: String? = null): String? {
        return try {
            val decryptedData: ByteArray = string.toByteArray()
            val iv: String = ivParam ?: generateIV()

            val seckey: Key = SecretKeySpec(accessKey.toByteArray(), "AES")
            // An explicitly empty ivParam selects ECB with no IV, and the output then has no IV
            // prefix; a null ivParam falls through to a generated IV.
            val encipher = when {
                iv.isEmpty() -> {
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, seckey)
                    cipher
                }
                else -> {
                    val IV: AlgorithmParameterSpec = IvParameterSpec(iv.toByteArray())
                    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, seckey, IV)
                    cipher
                }
            }

            // Base64.DEFAULT inserts line breaks, and only the outer whitespace is trimmed before
            // the IV is prepended.
            val encrypted = Base64.encodeToString(encipher.doFinal(decryptedData), Base64.DEFAULT)

            "$iv${encrypted.trim()}"
        } catch (e: Exception) {
            FSPLog.e("encrypt", e)

            null
        }
    }

    fun decrypt(string: String, accessKey: String): String? {
        return try {
            // The first 16 characters are taken as the IV, which matches the 16-character prefix
            // that encrypt writes when it is given a 16-character IV.
            val encryptedIVS = string.substring(0, 16)
            val toDecrypt = string.substring(16, string.length)

            val key: Key = SecretKeySpec(accessKey.toByteArray(), "AES")
            val IV: AlgorithmParameterSpec = IvParameterSpec(encryptedIVS.toByteArray())
            val decipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            decipher.init(Cipher.DECRYPT_MODE, key, IV)

            String(decipher.doFinal(Base64.decode(toDecrypt, Base64.DEFAULT)))
        } catch (e: Exception) {
            FSPLog.e("decrypt", e)

            null
        }
    }
}
