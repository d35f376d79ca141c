/*
 * Supplies a PushRegistrar from ManagerModule.providePushManager, which takes a Context and a
 * PushRepo. The factory stores only the module and both providers. Each get() goes through
 * provideFromProviders, which resolves both providers, and then providePushManager, which makes
 * the module call and rejects null.
 */
package com.pritenor.video.common.d.module;

import android.content.Context;

import com.pritenor.video.push.PushRegistrar;
import com.pritenor.video.push.PushRepo;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushManagerFactory implements Factory<PushRegistrar> {
  private final ManagerModule module;
  private final Provider<Context> contextProvider;
  private final Provider<PushRepo> pushConfigProvider;

  public PushManagerFactory(ManagerModule module, Provider<Context> contextProvider,
      Provider<PushRepo> pushConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pushConfigProvider = pushConfigProvider;
  }

  @Override
  public PushRegistrar get() {
    return provideFromProviders(module, contextProvider, pushConfigProvider);
  }

  public static PushManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider, Provider<PushRepo> pushConfigProvider) {
    return new PushManagerFactory(module, contextProvider, pushConfigProvider);
  }

  public static PushRegistrar provideFromProviders(ManagerModule module,
      Provider<Context> contextProvider, Provider<PushRepo> pushConfigProvider) {
    // Arguments evaluate left to right, so the Context is resolved before the PushRepo; an
    // exception from either provider stops the call before the module runs.
    return providePushManager(module, contextProvider.get(), pushConfigProvider.get());
  }

  public static PushRegistrar providePushManager(ManagerModule module, Context context,
      PushRepo pushConfig) {
    // A null PushRegistrar makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePushManager(context, pushConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
