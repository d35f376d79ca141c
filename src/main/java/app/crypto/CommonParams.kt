package app.crypto

import android.content.Context

/**
 * The common request params as one query string (see ApiParams.buildQuery).
 */
class CommonParams private constructor() {

    /**
     * Unsigned: no _sign param.
     */
    fun getCommonParams(context: Context): String {
        return ApiParams.buildQuery(context, false)
    }

    /**
     * With needSign, _sign is added when a user token is set.
     */
    fun getSecurityCommonParams(context: Context, needSign: Boolean): String {
        return ApiParams.buildQuery(context, needSign)
    }

    companion object {
        val instance: CommonParams = CommonParams()
    }
}
