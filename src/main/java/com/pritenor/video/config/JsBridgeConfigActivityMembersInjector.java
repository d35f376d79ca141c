/*
 * Sets the two injectable members of a JsBridgeConfigActivity by passing one value from each of
 * two providers to the static setters in BaseActivityMembersInjector. These are the same helpers
 * ConfigActivityMembersInjector uses, so both activity types are filled the same way. The
 * providers are kept from construction, and each injectMembers call fetches from them again.
 */
package com.pritenor.video.config;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class JsBridgeConfigActivityMembersInjector
    implements MembersInjector<JsBridgeConfigActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public JsBridgeConfigActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory returning the injector as MembersInjector<JsBridgeConfigActivity>.
   */
  public static MembersInjector<JsBridgeConfigActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new JsBridgeConfigActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JsBridgeConfigActivity instance) {
    // The fragment injector is fetched and set first, then the view model factory on the next
    // line. Each provider's get() runs once per injection.
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
