/*
 * Supplies SecondaryFavoriteViewModel objects whose only dependency is a Context. get() forwards
 * the stored provider to provideInstance, which reads one Context and constructs a new view model
 * on every call. newInstance skips the provider when the Context is already in hand.
 */
package com.pritenor.video.mine.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondaryFavoriteViewModelFactory implements Factory<SecondaryFavoriteViewModel> {
  private final Provider<Context> contextProvider;

  public SecondaryFavoriteViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecondaryFavoriteViewModel get() {
    return provideInstance(contextProvider);
  }

  public static SecondaryFavoriteViewModelFactory create(Provider<Context> contextProvider) {
    return new SecondaryFavoriteViewModelFactory(contextProvider);
  }

  /**
   * Proxies {@link SecondaryFavoriteViewModel#SecondaryFavoriteViewModel(Context)}.
   */
  public static SecondaryFavoriteViewModel newInstance(Context context) {
    return new SecondaryFavoriteViewModel(context);
  }

  /**
   * The provider is queried on every call, so each view model gets whatever Context the provider
   * returns at that moment.
   */
  public static SecondaryFavoriteViewModel provideInstance(Provider<Context> contextProvider) {
    return new SecondaryFavoriteViewModel(contextProvider.get());
  }
}
