/*
 * Creates SimpleFavoriteViewModel objects that need only a Context. get() passes the stored
 * provider to provideInstance, which reads it once and calls the constructor, so every call
 * returns a distinct view model. newInstance takes the Context directly instead of a provider.
 */
package com.pritenor.video.mine.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleFavoriteViewModelFactory implements Factory<SimpleFavoriteViewModel> {
  private final Provider<Context> contextProvider;

  public SimpleFavoriteViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleFavoriteViewModel get() {
    return provideInstance(contextProvider);
  }

  public static SimpleFavoriteViewModelFactory create(Provider<Context> contextProvider) {
    return new SimpleFavoriteViewModelFactory(contextProvider);
  }

  /**
   * Proxies {@link SimpleFavoriteViewModel#SimpleFavoriteViewModel(Context)}.
   */
  public static SimpleFavoriteViewModel newInstance(Context context) {
    return new SimpleFavoriteViewModel(context);
  }

  /**
   * Nothing is cached between calls; each call reads a new value from the provider.
   */
  public static SimpleFavoriteViewModel provideInstance(Provider<Context> contextProvider) {
    return new SimpleFavoriteViewModel(contextProvider.get());
  }
}
