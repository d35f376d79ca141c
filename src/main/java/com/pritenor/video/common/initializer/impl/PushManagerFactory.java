/*
 * Creates PushInitializer objects wrapped around a PushRegistrar. get() goes through
 * provideRegistry, which fetches a registrar from the stored provider on each call, while
 * createRegistry takes a registrar directly. No initializer is kept, so every call yields a new
 * one.
 */
package com.pritenor.video.common.initializer.impl;

import com.pritenor.video.push.PushRegistrar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushManagerFactory implements Factory<PushInitializer> {
  private final Provider<PushRegistrar> provider;

  public PushManagerFactory(Provider<PushRegistrar> provider) {
    this.provider = provider;
  }

  public static PushManagerFactory create(Provider<PushRegistrar> provider) {
    return new PushManagerFactory(provider);
  }

  public static PushInitializer createRegistry(PushRegistrar registrar) {
    return new PushInitializer(registrar);
  }

  public static PushInitializer provideRegistry(Provider<PushRegistrar> provider) {
    return new PushInitializer(provider.get());
  }

  @Override
  public PushInitializer get() {
    return provideRegistry(provider);
  }
}
