/*
 * Builds WatchHistoryViewModel objects from a VideoDbCache, a BiReporter and a Context. get()
 * passes the three stored providers to provideInstance, which resolves each and constructs a fresh
 * view model; newInstance does the same from values already in hand. Unlike
 * MemorialListViewModelFactory, this factory passes the Context last, matching this view model's
 * constructor.
 */
package com.pritenor.video.mine.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchHistoryViewModelFactory implements Factory<WatchHistoryViewModel> {
	/**
	 * Providers are stored without being read, so dependency creation waits until the first get().
	 */
	private final Provider<com.pritenor.video.api.VideoDbCache> repositoryProvider;
	private final Provider<com.pritenor.video.report.data.BiReporter> reportRepositoryProvider;
	private final Provider<Context> contextProvider;

	public WatchHistoryViewModelFactory(
			Provider<com.pritenor.video.api.VideoDbCache> repositoryProvider, 
			Provider<com.pritenor.video.report.data.BiReporter> reportRepositoryProvider, 
			Provider<Context> contextProvider) {
		this.repositoryProvider = repositoryProvider;
		this.reportRepositoryProvider = reportRepositoryProvider;
		this.contextProvider = contextProvider;
	}

	public static WatchHistoryViewModelFactory create(
      Provider<com.pritenor.video.api.VideoDbCache> repositoryProvider, 
      Provider<com.pritenor.video.report.data.BiReporter> reportRepositoryProvider, 
      Provider<Context> contextProvider) {
    return new WatchHistoryViewModelFactory(repositoryProvider, reportRepositoryProvider, contextProvider);
  }

  public static WatchHistoryViewModel provideInstance(
      Provider<com.pritenor.video.api.VideoDbCache> repositoryProvider, 
      Provider<com.pritenor.video.report.data.BiReporter> reportRepositoryProvider, 
      Provider<Context> contextProvider) {
    // Resolved left to right: cache, reporter, context; a provider that throws stops the rest, and
    // no view model is returned.
    return new WatchHistoryViewModel(repositoryProvider.get(), reportRepositoryProvider.get(), contextProvider.get());
  }

  public static WatchHistoryViewModel newInstance(com.pritenor.video.api.VideoDbCache repository, com.pritenor.video.report.data.BiReporter reportRepository, Context context) {
    // For callers that already hold the resolved values.
    return new WatchHistoryViewModel(repository, reportRepository, context);
  }

  @Override
  public WatchHistoryViewModel get() {
    return provideInstance(repositoryProvider, reportRepositoryProvider, contextProvider);
  }
}
