/*
 * Builds AuthorSubscribeViewModel from a SubscribeRepository provider and a Context provider.
 * get() delegates to createInstance, which resolves both providers and constructs a new view
 * model; newInstance does the same with resolved values. Unlike the author factories, the
 * repository comes before the context here.
 */
package com.pritenor.video.author.di.factory;

import android.content.Context;

import com.pritenor.video.home.data.SubscribeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeBannerPresenterFactory implements Factory<AuthorSubscribeViewModel> {
  /**
   * Repository first: the constructor signature puts SubscribeRepository ahead of Context, and the
   * providers follow it.
   */
  private final Provider<SubscribeRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public HomeBannerPresenterFactory(
      Provider<SubscribeRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call yields a new view model built from fresh provider lookups.
   */
  @Override
  public AuthorSubscribeViewModel get() {
    return createInstance(repositoryProvider, contextProvider);
  }

  public static HomeBannerPresenterFactory create(
      Provider<SubscribeRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new HomeBannerPresenterFactory(repositoryProvider, contextProvider);
  }

  /**
   * The two parameters have distinct types, so passing them in swapped order fails to compile.
   */
  public static AuthorSubscribeViewModel createInstance(
      Provider<SubscribeRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new AuthorSubscribeViewModel(repositoryProvider.get(), contextProvider.get());
  }

  /**
   * Direct construction with repository then context, without providers.
   */
  public static AuthorSubscribeViewModel newInstance(
      SubscribeRepository repository,
      Context context) {
    return new AuthorSubscribeViewModel(repository, context);
  }
}
