/*
 * Builds LoginViewModel objects, not a separate type, from a Context and a LoginServiceWrapper;
 * get() resolves the two stored providers and constructs a new view model, and newInstance does so
 * from ready values.
 */
package com.pritenor.video.mine.viewmodel;

import android.content.Context;

import com.pritenor.video.api.LoginServiceWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel2Factory implements Factory<LoginViewModel> {
	private final Provider<Context> contextProvider;
	private final Provider<LoginServiceWrapper> repositoryProvider;

	public LoginViewModel2Factory(
			Provider<Context> contextProvider, 
			Provider<LoginServiceWrapper> repositoryProvider) {
		this.contextProvider = contextProvider;
		this.repositoryProvider = repositoryProvider;
	}

	public static LoginViewModel2Factory create(
      Provider<Context> contextProvider, 
      Provider<LoginServiceWrapper> repositoryProvider) {
    return new LoginViewModel2Factory(contextProvider, repositoryProvider);
  }

  public static LoginViewModel provideInstance(
      Provider<Context> contextProvider, 
      Provider<LoginServiceWrapper> repositoryProvider) {
    // Context is resolved before the repository, which matches the parameter order of the view
    // model constructor; each call builds a new instance.
    return new LoginViewModel(contextProvider.get(), repositoryProvider.get());
  }

  /**
   * Builds the view model directly from the given values, without the providers.
   */
  public static LoginViewModel newInstance(Context context, LoginServiceWrapper repository) {
    return new LoginViewModel(context, repository);
  }

  @Override
  public LoginViewModel get() {
    return provideInstance(contextProvider, repositoryProvider);
  }
}
