/*
 * Builds AccountManageViewModel instances from a Context and a LoginServiceWrapper. The instance
 * form stores two providers and, on each get(), resolves both and constructs a new view model; the
 * static newInstance builds one from values already in hand.
 */
package com.pritenor.video.mine.viewmodel;

import android.content.Context;

import com.pritenor.video.api.LoginServiceWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManageViewModelFactory implements Factory<AccountManageViewModel> {
	private final Provider<Context> contextProvider;
	private final Provider<LoginServiceWrapper> repositoryProvider;

	public AccountManageViewModelFactory(
			Provider<Context> contextProvider, 
			Provider<LoginServiceWrapper> repositoryProvider) {
		this.contextProvider = contextProvider;
		this.repositoryProvider = repositoryProvider;
	}

	public static AccountManageViewModelFactory create(
      Provider<Context> contextProvider, 
      Provider<LoginServiceWrapper> repositoryProvider) {
    return new AccountManageViewModelFactory(contextProvider, repositoryProvider);
  }

  /**
   * Resolves context first, then repository, and passes them in that order; the arguments must
   * stay in the order of the view model constructor.
   */
  public static AccountManageViewModel provideInstance(
      Provider<Context> contextProvider, 
      Provider<LoginServiceWrapper> repositoryProvider) {
    return new AccountManageViewModel(contextProvider.get(), repositoryProvider.get());
  }

  public static AccountManageViewModel newInstance(Context context, LoginServiceWrapper repository) {
    return new AccountManageViewModel(context, repository);
  }

  @Override
  public AccountManageViewModel get() {
    return provideInstance(contextProvider, repositoryProvider);
  }
}
