/*
 * Declares how XiaomiPushMessageReceiver gets its fields injected. The module names a subcomponent
 * for that receiver and binds the subcomponent's builder into a map keyed by the receiver class.
 * AndroidInjection.inject(this, context) in the receiver looks up this entry; without it, that
 * call has no injector to use and fails.
 */
package com.pritenor.video.push;

import android.content.BroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = PushReceiverModule.XiaomiPushReceiverSubcomponent.class
)
public abstract class PushReceiverModule {
    // 私有构造方法，防止被实例化
    private PushReceiverModule() {
    }

    @IntoMap
    @Binds
    @BroadcastReceiverKey(XiaomiPushMessageReceiver.class)
    abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindXiaomiPushReceiver(XiaomiPushReceiverSubcomponent.Builder builder);

    @Subcomponent
    public interface XiaomiPushReceiverSubcomponent extends AndroidInjector<XiaomiPushMessageReceiver> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<XiaomiPushMessageReceiver> {
        }
    }

}
