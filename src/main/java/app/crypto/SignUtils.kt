package app.crypto

object SignUtils {

    /**
     * MD5 (lower-case hex) of the user token followed by the timestamp.
     */
    fun sign(token: String, timestamp: String): String {
        return Md5Utils.md5(token + timestamp)
    }
}
