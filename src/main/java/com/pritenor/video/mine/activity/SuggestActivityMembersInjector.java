/*
 * Provides SuggestActivity with its fragment injector dispatcher and ViewModel factory. The two
 * Providers passed in at construction are resolved inside injectMembers, and each result goes to
 * the matching static setter on BaseActivityMembersInjector.
 */
package com.pritenor.video.mine.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SuggestActivityMembersInjector implements MembersInjector<SuggestActivity> {
  /**
   * Stored unresolved; get() is deferred until injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SuggestActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Mirrors the constructor and returns a fresh injector each time.
   */
  public static MembersInjector<SuggestActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SuggestActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SuggestActivity instance) {
    // Runs once per injected activity, fetching both values anew in the order dispatcher, then
    // factory.
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
