/*
 * Builds FavorMemorialViewModel objects from three dependencies: a FavoriteApiWrapper, a Context
 * and a BiReporter. get() resolves the three stored providers through provideInstance and
 * constructs a new view model each time; newInstance does the same from values already resolved.
 * Providers are passed and read in the order of the view model constructor.
 */
package com.pritenor.video.mine.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavorMemorialViewModelFactory implements Factory<FavorMemorialViewModel> {
	/**
	 * The three fields are read only by get(); nothing is resolved at construction, so a failing
	 * provider surfaces on the first get().
	 */
	private final Provider<com.pritenor.video.home.data.FavoriteApiWrapper> homeRepositoryProvider;
	private final Provider<Context> contextProvider;
	private final Provider<com.pritenor.video.report.data.BiReporter> reportRepositoryProvider;

	public FavorMemorialViewModelFactory(
			Provider<com.pritenor.video.home.data.FavoriteApiWrapper> homeRepositoryProvider, 
			Provider<Context> contextProvider, 
			Provider<com.pritenor.video.report.data.BiReporter> reportRepositoryProvider) {
		this.homeRepositoryProvider = homeRepositoryProvider;
		this.contextProvider = contextProvider;
		this.reportRepositoryProvider = reportRepositoryProvider;
	}

	public static FavorMemorialViewModelFactory create(
      Provider<com.pritenor.video.home.data.FavoriteApiWrapper> homeRepositoryProvider, 
      Provider<Context> contextProvider, 
      Provider<com.pritenor.video.report.data.BiReporter> reportRepositoryProvider) {
    return new FavorMemorialViewModelFactory(homeRepositoryProvider, contextProvider, reportRepositoryProvider);
  }

  public static FavorMemorialViewModel provideInstance(
      Provider<com.pritenor.video.home.data.FavoriteApiWrapper> homeRepositoryProvider, 
      Provider<Context> contextProvider, 
      Provider<com.pritenor.video.report.data.BiReporter> reportRepositoryProvider) {
    // Providers are resolved left to right, FavoriteApiWrapper first, and a new view model is
    // built on every call.
    return new FavorMemorialViewModel(homeRepositoryProvider.get(), contextProvider.get(), reportRepositoryProvider.get());
  }

  /**
   * For callers that already hold all three resolved values; the providers are not used.
   */
  public static FavorMemorialViewModel newInstance(com.pritenor.video.home.data.FavoriteApiWrapper homeRepository, Context context, com.pritenor.video.report.data.BiReporter reportRepository) {
    return new FavorMemorialViewModel(homeRepository, context, reportRepository);
  }

  @Override
  public FavorMemorialViewModel get() {
    return provideInstance(homeRepositoryProvider, contextProvider, reportRepositoryProvider);
  }
}
