/*
 * Sets the two injected members of an existing AccountManageFragment: the constructor or create
 * keeps two providers, and injectMembers resolves them and hands each result to
 * BaseVmMembersInjector. Nothing is resolved when the injector is built, so a provider that fails
 * only fails at injection time.
 */
package com.pritenor.video.mine.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AccountManageFragmentMembersInjector implements MembersInjector<AccountManageFragment> {
	private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	public AccountManageFragmentMembersInjector(
			Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, 
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	/**
	 * Does the same as the constructor; each call returns a new injector around the same
	 * providers.
	 */
	public static MembersInjector<AccountManageFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, 
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AccountManageFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountManageFragment instance) {
    BaseVmMembersInjector.injectSupportFragmentInjector(instance, androidInjectorProvider.get());
    BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
