/*
 * Builds SuggestionViewModel objects from a SuggestServiceWrapper and a Context, either by
 * resolving two stored providers on each get() or from resolved values in newInstance.
 */
package com.pritenor.video.mine.viewmodel;

import android.content.Context;

import com.pritenor.video.api.SuggestServiceWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionViewModelFactory implements Factory<SuggestionViewModel> {
	/**
	 * The fields hold repository, then context, the same order the view model constructor takes,
	 * which differs from the context-first order of the login factories.
	 */
	private final Provider<SuggestServiceWrapper> repositoryProvider;
	private final Provider<Context> contextProvider;

	public SuggestionViewModelFactory(
			Provider<SuggestServiceWrapper> repositoryProvider, 
			Provider<Context> contextProvider) {
		this.repositoryProvider = repositoryProvider;
		this.contextProvider = contextProvider;
	}

	public static SuggestionViewModelFactory create(
      Provider<SuggestServiceWrapper> repositoryProvider, 
      Provider<Context> contextProvider) {
    return new SuggestionViewModelFactory(repositoryProvider, contextProvider);
  }

  public static SuggestionViewModel provideInstance(
      Provider<SuggestServiceWrapper> repositoryProvider, 
      Provider<Context> contextProvider) {
    // Makes one get() per provider and a new view model per call; nothing is cached here.
    return new SuggestionViewModel(repositoryProvider.get(), contextProvider.get());
  }

  public static SuggestionViewModel newInstance(SuggestServiceWrapper repository, Context context) {
    return new SuggestionViewModel(repository, context);
  }

  @Override
  public SuggestionViewModel get() {
    return provideInstance(repositoryProvider, contextProvider);
  }
}
