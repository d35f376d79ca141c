/*
 * Builds AuthorVideoViewModel with the same wiring as the memorial factory. A Context provider, an
 * AuthorRepository provider and a BiReporter provider are held unresolved, and each get() resolves
 * them and constructs a new view model. The static create and newInstance methods give
 * provider-based and value-based construction paths.
 */
package com.pritenor.video.author.di.factory;

import android.content.Context;

import com.pritenor.video.author.data.AuthorRepository;
import com.pritenor.video.report.data.BiReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorStatsPresenterFactory implements
        Factory<AuthorVideoViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthorRepository> dataSourceProvider;

  /**
   * Resolved only inside createInstance, so any failure from the reporter's binding shows up on
   * get(), not at construction.
   */
  private final Provider<BiReporter> reportProvider;

  public AuthorStatsPresenterFactory(
      Provider<Context> contextProvider,
      Provider<AuthorRepository> dataSourceProvider,
      Provider<BiReporter> reportProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.reportProvider = reportProvider;
  }

  /**
   * Delegates to the static path so instance and static construction stay identical.
   */
  @Override
  public AuthorVideoViewModel get() {
    return createInstance(contextProvider, dataSourceProvider, reportProvider);
  }

  public static AuthorStatsPresenterFactory create(
      Provider<Context> contextProvider,
      Provider<AuthorRepository> dataSourceProvider,
      Provider<BiReporter> reportProvider) {
    return new AuthorStatsPresenterFactory(contextProvider, dataSourceProvider, reportProvider);
  }

  /**
   * Resolves context, repository and reporter in that order and passes them straight to the
   * constructor.
   */
  public static AuthorVideoViewModel createInstance(
      Provider<Context> contextProvider,
      Provider<AuthorRepository> dataSourceProvider,
      Provider<BiReporter> reportProvider) {
    return new AuthorVideoViewModel(
        contextProvider.get(),
        dataSourceProvider.get(),
        reportProvider.get());
  }

  /**
   * No providers are involved; the caller supplies ready instances in constructor order.
   */
  public static AuthorVideoViewModel newInstance(
      Context context,
      AuthorRepository repository,
      BiReporter reporter) {
    return new AuthorVideoViewModel(
        context,
        repository,
        reporter);
  }
}
