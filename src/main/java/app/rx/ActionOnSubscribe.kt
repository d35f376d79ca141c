/*
 * Adapts a plain action into an observable source that runs the action on subscribe and then
 * completes without emitting.
 */
package app.rx

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ActionOnSubscribe<T>(private val action: () -> Unit) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(it: ObservableEmitter<Boolean>) {
        action()
        it.onComplete()
    }
}
