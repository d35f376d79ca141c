/*
 * Injects the two base-activity fields of a SplashActivity, the support fragment injector and the
 * view-model factory, from providers kept at construction. Both writes go through
 * BaseActivityMembersInjector, and each injectMembers call fetches one value from each provider.
 */
package com.pritenor.video;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.fragmentInjector = fragmentInjector;
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new SplashActivity_MembersInjector(fragmentInjector, viewModelFactory);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Sets the fragment injector first, then the factory, in the same order used for MainActivity.
    // This injector sets no SplashActivity-specific fields.
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector.get());
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
  }
}
