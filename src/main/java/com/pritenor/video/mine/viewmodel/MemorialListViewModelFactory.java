/*
 * Builds MemorialListViewModel objects from a MemorialCache, a Context and a BiReporter. get()
 * hands the three stored providers to provideInstance, which resolves each once and constructs a
 * new view model; newInstance builds one from values already resolved. The three dependencies go
 * in the order of the view model constructor: cache, context, reporter.
 */
package com.pritenor.video.mine.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemorialListViewModelFactory implements Factory<MemorialListViewModel> {
	/**
	 * None of the three providers is read until get(), so building this factory creates no
	 * dependencies.
	 */
	private final Provider<com.pritenor.video.api.MemorialCache> repositoryProvider;
	private final Provider<Context> contextProvider;
	private final Provider<com.pritenor.video.report.data.BiReporter> reportRepositoryProvider;

	public MemorialListViewModelFactory(
			Provider<com.pritenor.video.api.MemorialCache> repositoryProvider, 
			Provider<Context> contextProvider, 
			Provider<com.pritenor.video.report.data.BiReporter> reportRepositoryProvider) {
		this.repositoryProvider = repositoryProvider;
		this.contextProvider = contextProvider;
		this.reportRepositoryProvider = reportRepositoryProvider;
	}

	public static MemorialListViewModelFactory create(
      Provider<com.pritenor.video.api.MemorialCache> repositoryProvider, 
      Provider<Context> contextProvider, 
      Provider<com.pritenor.video.report.data.BiReporter> reportRepositoryProvider) {
    return new MemorialListViewModelFactory(repositoryProvider, contextProvider, reportRepositoryProvider);
  }

  public static MemorialListViewModel provideInstance(
      Provider<com.pritenor.video.api.MemorialCache> repositoryProvider, 
      Provider<Context> contextProvider, 
      Provider<com.pritenor.video.report.data.BiReporter> reportRepositoryProvider) {
    // Resolution order is cache, context, reporter; if one provider throws, the later ones are not
    // asked and no view model is made.
    return new MemorialListViewModel(repositoryProvider.get(), contextProvider.get(), reportRepositoryProvider.get());
  }

  public static MemorialListViewModel newInstance(com.pritenor.video.api.MemorialCache repository, Context context, com.pritenor.video.report.data.BiReporter reportRepository) {
    return new MemorialListViewModel(repository, context, reportRepository);
  }

  @Override
  public MemorialListViewModel get() {
    return provideInstance(repositoryProvider, contextProvider, reportRepositoryProvider);
  }
}
