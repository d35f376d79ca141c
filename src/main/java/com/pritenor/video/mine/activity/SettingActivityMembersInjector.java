/*
 * Fills SettingActivity's fragment injector dispatcher and ViewModel factory. Construction only
 * records the two Providers. On each injectMembers call they are resolved in turn and passed to
 * static setters on BaseActivityMembersInjector.
 */
package com.pritenor.video.mine.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
  /**
   * Kept as a Provider so the dispatcher is looked up at injection time.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static way to build the injector; a new one is made on every call.
   */
  public static MembersInjector<SettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SettingActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Neither value is cached here. Both providers are asked again for every activity injected,
    // dispatcher before factory.
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
