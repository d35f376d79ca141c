/*
 * Gives NicknameEditActivity its fragment injector dispatcher and ViewModel factory. The injector
 * only stores the two Providers. injectMembers resolves the dispatcher and passes it to a static
 * setter on BaseActivityMembersInjector, then does the same for the factory.
 */
package com.pritenor.video.mine.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NicknameEditActivityMembersInjector implements MembersInjector<NicknameEditActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NicknameEditActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds a new injector around the given Providers; nothing is shared between calls.
   */
  public static MembersInjector<NicknameEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NicknameEditActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NicknameEditActivity instance) {
    // Both get() calls happen on every injection, so an activity recreated later is filled again
    // from the providers.
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
