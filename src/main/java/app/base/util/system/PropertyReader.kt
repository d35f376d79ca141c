package app.base.util.system

/**
 * Reads Android system properties (android.os.SystemProperties is hidden, so it is reached by
 * reflection).
 */
object PropertyReader {

    /**
     * Returns the property's value, or null when it cannot be read. An unset property gives "".
     */
    fun getProperty(name: String): String? {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            clazz.getMethod("get", String::class.java).invoke(null, name) as String?
        } catch (e: Exception) {
            null
        }
    }
}
