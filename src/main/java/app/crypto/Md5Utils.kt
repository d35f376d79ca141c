/*
 * Computes lowercase hex MD5 digests of strings, files and streams, and converts between byte
 * arrays and hex text. Each md5 overload feeds its bytes into MessageDigest and formats the digest
 * with bytesToHex. Null input, an empty string and any caught failure give an empty string instead
 * of an exception.
 */
package app.crypto

import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.security.MessageDigest

object Md5Utils {

    private fun md5Hex(bytes: ByteArray?): String {
        if (bytes == null) {
            return ""
        }

        var result = ""
        try {
            val hash = MessageDigest.getInstance("MD5")
            hash.reset()
            hash.update(bytes)
            val md5Bytes = hash.digest()
            result = bytesToHex(md5Bytes)
        } catch (e: Exception) {
        }

        return result
    }

    fun md5(file: File?): String {
        if (file == null) {
            return ""
        } else {
            try {
                // The stream opened here is closed by md5(InputStream); a missing or unreadable
                // file is caught and gives an empty string.
                return md5(FileInputStream(file))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return ""
    }

    fun md5(inputStream: InputStream?): String {
        if (inputStream == null) {
            return ""
        }

        val buffer = ByteArray(1024)
        try {
            val digest = MessageDigest.getInstance("MD5")
            var read = 0
            // Reading stops when read returns -1 at end of stream; a zero-length read adds nothing
            // to the digest.
            while (read != -1) {
                read = inputStream.read(buffer)
                if (read > 0) {
                    digest.update(buffer, 0, read)
                }
            }
            val md5Bytes = digest.digest()
            return bytesToHex(md5Bytes)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // The stream is closed even on success, so callers must not reuse it afterwards.
                inputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return ""
    }

    fun bytesToHex(bytes: ByteArray): String {
        val hex = StringBuilder()
        for (aByte in bytes) {
            // Masking with 0xFF undoes sign extension: byte -1 becomes 255, giving "ff", and byte
            // 5 gives "5", which is padded to "05", so each byte takes exactly two characters.
            var hexString = Integer.toHexString(0x00FF and aByte.toInt())
            while (hexString.length < 2) {
                hexString = "0$hexString"
            }
            hex.append(hexString)
        }
        return hex.toString()
    }

    fun hexToBytes(value: String?): ByteArray? {
        if (value == null || value == "") {
            return null
        }
        var hexString = value
        hexString = hexString.toUpperCase()
        // Integer division drops a trailing odd character, so "ABC" yields the single byte 0xAB.
        val length = hexString.length / 2
        val hexChars = hexString.toCharArray()
        val d = ByteArray(length)
        for (i in 0 until length) {
            val pos = i * 2
            d[i] = (hexCharToByte(hexChars[pos]).toInt() shl 4 or hexCharToByte(hexChars[pos + 1]).toInt()).toByte()
        }
        return d
    }

    private fun hexCharToByte(c: Char): Byte {
        return "0123456789ABCDEF".indexOf(c).toByte()
    }
    fun md5(message: String): String {
        // An empty message returns an empty string rather than the digest of zero bytes.
        return if (TextUtils.isEmpty(message)) {
            ""
        } else md5Hex(message.toByteArray())
    }
}
