package com.pritenor.video.mine.viewmodel;

import android.content.Context;

import com.pritenor.video.api.LoginServiceWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LoginViewModel2 from a Context and a LoginServiceWrapper taken from providers.
 */
public final class LoginViewModel2Factory implements Factory<LoginViewModel2> {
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

  /**
   * Reads each provider once per call. The arguments follow constructor order: context, then
   * repository.
   */
  public static LoginViewModel2 provideInstance(
      Provider<Context> contextProvider, 
      Provider<LoginServiceWrapper> repositoryProvider) {
    return new LoginViewModel2(contextProvider.get(), repositoryProvider.get());
  }

  /**
   * Builds directly from ready values without touching any provider.
   */
  public static LoginViewModel2 newInstance(Context context, LoginServiceWrapper repository) {
    return new LoginViewModel2(context, repository);
  }

  @Override
  public LoginViewModel2 get() {
    return provideInstance(contextProvider, repositoryProvider);
  }
}
