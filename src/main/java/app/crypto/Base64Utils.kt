/*
 * Converts strings to and from Base64 text with the platform codec's default flags.
 */
package app.crypto

import android.util.Base64

object Base64Utils {

    fun decodeBase64(content: String): String {
        return String(Base64.decode(content, Base64.DEFAULT))
    }

    fun encodeBase64(content: String): String {
        return String(Base64.encode(content.toByteArray(), Base64.DEFAULT))
    }
}
