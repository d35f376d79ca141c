/*
 * Dagger factory that produces an InitializerRunner from the set of Initializer bindings. get()
 * asks the set provider on every call and wraps the result in a new runner, while createFromSet
 * builds one from a set the caller already holds.
 */
package com.pritenor.video.common.initializer;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class SetBindingFactory implements Factory<InitializerRunner> {
  private final Provider<Set<Initializer>> setProvider;

  public SetBindingFactory(Provider<Set<Initializer>> setProvider) {
    this.setProvider = setProvider;
  }

  public static SetBindingFactory create(Provider<Set<Initializer>> setProvider) {
    return new SetBindingFactory(setProvider);
  }

  public static InitializerRunner provide(Provider<Set<Initializer>> setProvider) {
    return new InitializerRunner(setProvider.get());
  }

  public static InitializerRunner createFromSet(Set<Initializer> set) {
    return new InitializerRunner(set);
  }

  @Override
  public InitializerRunner get() {
    return provide(setProvider);
  }
}
