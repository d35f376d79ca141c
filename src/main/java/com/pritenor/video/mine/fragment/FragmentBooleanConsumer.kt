/*
 * RxJava consumer that ignores the emitted Boolean and calls verification on the
 * LoginMobileFragment.
 */
package com.pritenor.video.mine.fragment

import io.reactivex.functions.Consumer

internal class FragmentBooleanConsumer(val fragment: LoginMobileFragment) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        fragment.verification()
    }
}
