package lib.common.json.util

import com.google.gson.Gson

/**
 * One shared Gson, so every list kept as JSON text is written and read back by the same instance.
 */
object JsonHelper {
    private val gson = Gson()

    @JvmStatic
    fun get(): Gson = gson
}
