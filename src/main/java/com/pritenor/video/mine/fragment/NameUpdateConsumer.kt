/*
 * Passes each received string to the owner fragment's login method.
 */
package com.pritenor.video.mine.fragment

import io.reactivex.functions.Consumer

class NameUpdateConsumer(private val owner: LoginBindFragment) : Consumer<String> {

    override fun accept(s: String) {
        owner.login(s)
    }
}
