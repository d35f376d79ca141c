/*
 * Builds RecommendAuthorViewModel from a SubscribeRepository provider and a Context provider,
 * repository first. get() resolves both through createInstance and returns a new view model each
 * time. create builds the factory, and newInstance constructs the view model from instances
 * already resolved.
 */
package com.pritenor.video.author.di.factory;

import android.content.Context;

import com.pritenor.video.home.data.SubscribeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDataPresenterFactory implements Factory<RecommendAuthorViewModel> {
  /**
   * Kept as a provider, so the repository is fetched at each get() and not once for the factory's
   * lifetime.
   */
  private final Provider<SubscribeRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public HomeDataPresenterFactory(
      Provider<SubscribeRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Creates a separate view model per call; callers that need one shared instance must keep it
   * themselves.
   */
  @Override
  public RecommendAuthorViewModel get() {
    return createInstance(repositoryProvider, contextProvider);
  }

  public static HomeDataPresenterFactory create(
      Provider<SubscribeRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new HomeDataPresenterFactory(repositoryProvider, contextProvider);
  }

  /**
   * Resolves the repository provider before the context provider.
   */
  public static RecommendAuthorViewModel createInstance(
      Provider<SubscribeRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new RecommendAuthorViewModel(repositoryProvider.get(), contextProvider.get());
  }

  /**
   * Same argument order as the constructor: repository, then context.
   */
  public static RecommendAuthorViewModel newInstance(
      SubscribeRepository repository,
      Context context) {
    return new RecommendAuthorViewModel(repository, context);
  }
}
