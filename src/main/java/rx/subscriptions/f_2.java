/*
 * Static factories for Subscription values: an empty or action-backed subscription from the
 * top-level b_2, one shared always-unsubscribed instance, a Future wrapper whose unsubscribe
 * cancels with interruption, and a CompositeSubscription over given subscriptions. The class
 * cannot be instantiated.
 */
package rx.subscriptions;

import java.util.concurrent.Future;

import rx.Subscription;
import rx.functions.Action0;

public final class f_2 {

    private f_2() {
        throw new IllegalStateException("No instances!");
    }

    public static Subscription a() {
        // Fully qualified because the nested b_2 below hides the package-level class of the same
        // name.
        return rx.subscriptions.b_2.a();
    }

    public static Subscription b() {
        return a;
    }

    /**
     * Stateless, so one instance is shared by every call to b().
     */
    private static final b_2 a = new b_2();

    // always reports itself as unsubscribed
    static final class b_2 implements Subscription {
        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {
        }
    }

    public static Subscription a(Action0 unsubscribe) {
        return rx.subscriptions.b_2.a(unsubscribe);
    }

    public static Subscription a(Future<?> f) {
        return new a_2(f);
    }

    // unsubscribing cancels the wrapped future
    static final class a_2 implements Subscription {
        final Future<?> a;

        public a_2(Future<?> future) {
            a = future;
        }

        @Override
        public boolean isUnsubscribed() {
            return a.isCancelled();
        }

        @Override
        public void unsubscribe() {
            a.cancel(true);
        }
    }

    public static CompositeSubscription a(Subscription... teardowns) {
        return new CompositeSubscription(teardowns);
    }

}
