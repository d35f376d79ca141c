/*
 * Shortens text to a width budget in which each character in the regex's CJK range counts two
 * units and any other character counts one, appending "..." when the text is cut.
 */
package app.crypto

import java.util.regex.Pattern

/**
 * String functions
 */
object StringUtils {

    /**
     * Truncate the string; CJK characters count double
     */
    @JvmStatic
    fun ellipsize(str: String, limit: Int): String {
        if (str.length <= limit) {
            return str
        } else {
            val pat = Pattern.compile("[\\u4e00-\\u9fa5]+")
            // The budget is twice the limit, so limit 2 gives 4 units: "中文字" returns "中文..." and
            // "abcdef" returns "abcd...".
            val realLimit = limit * 2
            var counter = 0
            var position = 0
            for (i in 0 until str.length) {
                val charAt = str[i]
                position++
                if (pat.matcher("" + charAt).find()) {
                    counter += 2
                } else
                    counter++
                if (counter >= realLimit && (counter > realLimit || position < str.length))
                    return str.substring(0, position) + "..."
            }
            return str
        }
    }
}
