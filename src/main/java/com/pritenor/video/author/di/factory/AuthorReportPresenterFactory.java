/*
 * Builds AuthorMemorialViewModel from three providers: Context, AuthorRepository and BiReporter.
 * get() hands the stored providers to createInstance, which resolves each provider once and passes
 * the values to the view model constructor in that order. create builds the factory from the
 * providers, and newInstance builds the view model from values already in hand.
 */
package com.pritenor.video.author.di.factory;

import android.content.Context;

import com.pritenor.video.author.data.AuthorRepository;
import com.pritenor.video.report.data.BiReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorReportPresenterFactory implements
        Factory<AuthorMemorialViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthorRepository> dataSourceProvider;

  /**
   * The third dependency; every view model built here gets a reporter alongside the repository.
   */
  private final Provider<BiReporter> reportProvider;

  public AuthorReportPresenterFactory(
      Provider<Context> contextProvider,
      Provider<AuthorRepository> dataSourceProvider,
      Provider<BiReporter> reportProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.reportProvider = reportProvider;
  }

  /**
   * Each call resolves all three providers again, so two calls give two distinct view models.
   */
  @Override
  public AuthorMemorialViewModel get() {
    return createInstance(contextProvider, dataSourceProvider, reportProvider);
  }

  public static AuthorReportPresenterFactory create(
      Provider<Context> contextProvider,
      Provider<AuthorRepository> dataSourceProvider,
      Provider<BiReporter> reportProvider) {
    return new AuthorReportPresenterFactory(contextProvider, dataSourceProvider, reportProvider);
  }

  /**
   * Argument order matters: the constructor takes context, repository, reporter, and each provider
   * is resolved exactly once per call.
   */
  public static AuthorMemorialViewModel createInstance(
      Provider<Context> contextProvider,
      Provider<AuthorRepository> dataSourceProvider,
      Provider<BiReporter> reportProvider) {
    return new AuthorMemorialViewModel(
        contextProvider.get(),
        dataSourceProvider.get(),
        reportProvider.get());
  }

  /**
   * Has the same constructor order as createInstance but no provider indirection, which suits
   * direct construction in tests.
   */
  public static AuthorMemorialViewModel newInstance(
      Context context,
      AuthorRepository repository,
      BiReporter reporter) {
    return new AuthorMemorialViewModel(
        context,
        repository,
        reporter);
  }
}
