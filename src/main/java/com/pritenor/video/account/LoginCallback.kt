/*
 * Open callback whose login-success hook subclasses override; the default is empty.
 */
package com.pritenor.video.account

open class LoginCallback {

    /**
     * 登录成功回调
     */
    open fun loginSuccess(){

    }

}
