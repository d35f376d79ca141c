/*
 * Maps login result codes to string resource ids so callers can show a message for a code and fall
 * back to a default for unmapped codes.
 */
package com.pritenor.video.common.data.entity

import com.pritenor.video.R

class LoginErrorCode {

    companion object {
        val CODE_200 = 200
        val CODE_2001 = 2001
        val CODE_2002 = 2002
        val CODE_2003 = 2003
        val CODE_2004 = 2004
        val CODE_2005 = 2005

        val errorCodeMap: Map<Int, Int> = mapOf(
            CODE_2001 to R.string.error_code_2001,
            CODE_2002 to R.string.error_code_2002,
            CODE_2003 to R.string.error_code_2003,
            CODE_2004 to R.string.error_code_2004,
            CODE_2005 to R.string.error_code_2005
        )

        /**
         * Looks the code up in errorCodeMap; for example getErrorMsg(CODE_200, dft) returns dft
         * because only 2001 to 2005 are mapped.
         */
        fun getErrorMsg(code: Int, dft: Int): Int {
            return errorCodeMap[code] ?: dft
        }
    }

}
