/*
 * Builds AuthorDetailViewModel for Dagger. The factory keeps a Context provider and an
 * AuthorRepository provider, and each get() resolves both and passes them to a new view model.
 * create wraps the providers, createInstance resolves them once per call, and newInstance takes
 * values that are already resolved.
 */
package com.pritenor.video.author.di.factory;

import android.content.Context;

import com.pritenor.video.author.data.AuthorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorPresenterFactory implements
        Factory<AuthorDetailViewModel> {
  /**
   * The providers are stored unresolved, so lookups happen at each get() and not when the factory
   * is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthorRepository> dataSourceProvider;

  public AuthorPresenterFactory(
      Provider<Context> contextProvider,
      Provider<AuthorRepository> dataSourceProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Returns a new view model on every call; this class caches nothing.
   */
  @Override
  public AuthorDetailViewModel get() {
    return createInstance(contextProvider, dataSourceProvider);
  }

  public static AuthorPresenterFactory create(
      Provider<Context> contextProvider,
      Provider<AuthorRepository> dataSourceProvider) {
    return new AuthorPresenterFactory(contextProvider, dataSourceProvider);
  }

  /**
   * Calls get() on each provider once, context first and then repository, in the same order as the
   * constructor arguments.
   */
  public static AuthorDetailViewModel createInstance(
      Provider<Context> contextProvider,
      Provider<AuthorRepository> dataSourceProvider) {
    return new AuthorDetailViewModel(
        contextProvider.get(),
        dataSourceProvider.get());
  }

  /**
   * Skips providers entirely, for callers that already hold a Context and a repository.
   */
  public static AuthorDetailViewModel newInstance(
      Context context,
      AuthorRepository repository) {
    return new AuthorDetailViewModel(
        context,
        repository);
  }
}
