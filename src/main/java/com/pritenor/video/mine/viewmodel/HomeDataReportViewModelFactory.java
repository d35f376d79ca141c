/*
 * Builds FavoriteViewModel objects from three providers: a favorites API wrapper, an Android
 * Context and a BiReporter. get() hands the stored providers to provideInstance, which pulls one
 * value from each and calls the view model constructor. newInstance builds one directly for
 * callers that already hold the three values. The class keeps no built instance, so each get()
 * yields a new view model.
 */
package com.pritenor.video.mine.viewmodel;

import android.content.Context;

import com.pritenor.video.home.data.FavoriteApiWrapper;
import com.pritenor.video.report.data.BiReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDataReportViewModelFactory implements Factory<FavoriteViewModel> {
  /**
   * The providers are not read at construction, only inside provideInstance on each get() call, so
   * a null provider fails at the first get() rather than here.
   */
  private final Provider<FavoriteApiWrapper> homeDataProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BiReporter> reportProvider;

  public HomeDataReportViewModelFactory(
      Provider<FavoriteApiWrapper> homeDataProvider, Provider<Context> contextProvider,
      Provider<BiReporter> reportProvider) {
    this.homeDataProvider = homeDataProvider;
    this.contextProvider = contextProvider;
    this.reportProvider = reportProvider;
  }

  @Override
  public FavoriteViewModel get() {
    return provideInstance(homeDataProvider, contextProvider, reportProvider);
  }

  public static HomeDataReportViewModelFactory create(
      Provider<FavoriteApiWrapper> homeDataProvider, Provider<Context> contextProvider,
      Provider<BiReporter> reportProvider) {
    return new HomeDataReportViewModelFactory(homeDataProvider, contextProvider, reportProvider);
  }

  /**
   * Proxies {@link FavoriteViewModel#FavoriteViewModel(FavoriteApiWrapper, Context, BiReporter)}.
   */
  public static FavoriteViewModel newInstance(
      FavoriteApiWrapper homeData, Context context, BiReporter report) {
    return new FavoriteViewModel(homeData, context, report);
  }

  /**
   * Reads the providers in parameter order (API wrapper, context, reporter). A provider that
   * throws stops construction before any view model exists.
   */
  public static FavoriteViewModel provideInstance(
      Provider<FavoriteApiWrapper> homeDataProvider, Provider<Context> contextProvider,
      Provider<BiReporter> reportProvider) {
    return new FavoriteViewModel(homeDataProvider.get(), contextProvider.get(), reportProvider.get());
  }
}
