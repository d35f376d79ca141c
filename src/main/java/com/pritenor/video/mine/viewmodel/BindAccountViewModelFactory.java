/*
 * Builds BindAccountViewModel objects from a Context and a LoginServiceWrapper, either through
 * get(), which resolves two stored providers, or through newInstance with ready values.
 */
package com.pritenor.video.mine.viewmodel;

import android.content.Context;

import com.pritenor.video.api.LoginServiceWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindAccountViewModelFactory implements Factory<BindAccountViewModel> {
	private final Provider<Context> contextProvider;
	private final Provider<LoginServiceWrapper> repositoryProvider;

	public BindAccountViewModelFactory(
			Provider<Context> contextProvider, 
			Provider<LoginServiceWrapper> repositoryProvider) {
		this.contextProvider = contextProvider;
		this.repositoryProvider = repositoryProvider;
	}

	public static BindAccountViewModelFactory create(
      Provider<Context> contextProvider, 
      Provider<LoginServiceWrapper> repositoryProvider) {
    return new BindAccountViewModelFactory(contextProvider, repositoryProvider);
  }

  public static BindAccountViewModel provideInstance(
      Provider<Context> contextProvider, 
      Provider<LoginServiceWrapper> repositoryProvider) {
    // Each call constructs a fresh view model; the providers may return shared or new
    // dependencies, and that choice stays with them.
    return new BindAccountViewModel(contextProvider.get(), repositoryProvider.get());
  }

  /**
   * Skips the providers entirely, for callers that already hold the context and repository.
   */
  public static BindAccountViewModel newInstance(Context context, LoginServiceWrapper repository) {
    return new BindAccountViewModel(context, repository);
  }

  @Override
  public BindAccountViewModel get() {
    // There is no caching: two get() calls give two distinct view models.
    return provideInstance(contextProvider, repositoryProvider);
  }
}
