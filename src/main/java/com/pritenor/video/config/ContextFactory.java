/*
 * A Dagger Factory that builds a ConfigViewModel from an Android Context. get() reads the context
 * provider and constructs a new view model on every call, and nothing here caches it.
 */
package com.pritenor.video.config;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<ConfigViewModel> {
  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigViewModel get() {
    return provideConfig(contextProvider);
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  /**
   * Calls contextProvider.get() each time it runs.
   */
  public static ConfigViewModel provideConfig(Provider<Context> contextProvider) {
    return new ConfigViewModel(contextProvider.get());
  }

  /**
   * Skips the provider when the caller already holds a Context.
   */
  public static ConfigViewModel provideConfigInstance(Context context) {
    return new ConfigViewModel(context);
  }
}
