/*
 * Starts the owner fragment's verification whenever a confirm event arrives, ignoring its Boolean
 * value.
 */
package com.pritenor.video.mine.fragment

import io.reactivex.functions.Consumer

class ConfirmConsumer(private val owner: LoginBindFragment): Consumer<Boolean> {

    override fun accept(it: Boolean?) {
        owner.verification()
    }
}
