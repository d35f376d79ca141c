package com.pritenor.video.common

/**
 * The envelope of every API answer: {"code":200,"msg":"success","data":...}. Code 200 is success;
 * code 404 means the asked content is offline (gone from the server).
 */
class RespWrapperEntity<T>(val code: Int, val msg: String?, val data: T) : BaseEntity {

    fun success(): Boolean = code == 200

    fun isContentOffline(): Boolean = code == 404
}
