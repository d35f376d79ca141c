/*
 * Builds ProfileViewModel objects from a Context and a ProfileServiceWrapper, resolving two stored
 * providers on each get() or taking resolved values in newInstance.
 */
package com.pritenor.video.mine.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
	private final Provider<Context> contextProvider;
	/**
	 * Read only inside get(), through provideInstance.
	 */
	private final Provider<com.pritenor.video.api.ProfileServiceWrapper> repositoryProvider;

	public ProfileViewModelFactory(
			Provider<Context> contextProvider, 
			Provider<com.pritenor.video.api.ProfileServiceWrapper> repositoryProvider) {
		this.contextProvider = contextProvider;
		this.repositoryProvider = repositoryProvider;
	}

	public static ProfileViewModelFactory create(
      Provider<Context> contextProvider, 
      Provider<com.pritenor.video.api.ProfileServiceWrapper> repositoryProvider) {
    return new ProfileViewModelFactory(contextProvider, repositoryProvider);
  }

  public static ProfileViewModel provideInstance(
      Provider<Context> contextProvider, 
      Provider<com.pritenor.video.api.ProfileServiceWrapper> repositoryProvider) {
    // Context is resolved first, then the profile service; every call returns a new view model, so
    // any sharing is decided by the caller.
    return new ProfileViewModel(contextProvider.get(), repositoryProvider.get());
  }

  public static ProfileViewModel newInstance(Context context, com.pritenor.video.api.ProfileServiceWrapper repository) {
    // Bypasses the providers, for callers that already hold both dependencies.
    return new ProfileViewModel(context, repository);
  }

  @Override
  public ProfileViewModel get() {
    return provideInstance(contextProvider, repositoryProvider);
  }
}
