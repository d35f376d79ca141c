/*
 * Wraps an optional Action0 in a Subscription that runs it at most once; unsubscribing swaps the
 * marker action into the atomic reference, so isUnsubscribed only checks for that marker.
 */
package rx.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;
import rx.functions.Action0;

public final class b_2 implements Subscription {

    // marker stored in the reference once unsubscribed
    static final Action0 a = new Action0() {
        @Override
        public void call() {
        }
    };

    final AtomicReference<Action0> b;

    public b_2() {
        b = new AtomicReference<Action0>();
    }

    public static b_2 a() {
        return new b_2();
    }

    @Override
    public boolean isUnsubscribed() {
        return b.get() == a;
    }

    @Override
    public void unsubscribe() {
        if (b.get() != a) {
            // getAndSet makes only one of several racing callers receive the original action, and
            // a null action from the no-argument constructor runs nothing.
            Action0 action = b.getAndSet(a);
            if (action != null && action != a) {
                action.call();
            }
        }
    }

    public static b_2 a(Action0 action) {
        return new b_2(action);
    }

    private b_2(Action0 action) {
        b = new AtomicReference<Action0>(action);
    }
}
