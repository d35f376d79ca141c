/*
 * RxJava consumer that passes each emitted string to the fragment's login method.
 */
package com.pritenor.video.mine.fragment

import io.reactivex.functions.Consumer

internal class FragmentStringConsumer(val fragment: LoginMobileFragment) : Consumer<String> {
    override fun accept(t: String) {
        fragment.login(t)
    }
}
