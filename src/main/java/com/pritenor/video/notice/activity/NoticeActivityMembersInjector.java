/*
 * Fills the injected fields of a NoticeActivity. injectMembers pulls a fragment injector and a
 * view model factory from its providers and hands each one to a static helper of
 * BaseActivityMembersInjector, so the field assignment lives in that shared class rather than
 * here. create is a static equivalent of the constructor.
 */
package com.pritenor.video.notice.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NoticeActivityMembersInjector implements MembersInjector<NoticeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NoticeActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NoticeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NoticeActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NoticeActivity instance) {
    // The fragment injector is set before the view model factory. Both values are taken from their
    // providers at this call and are not kept by this class, so injecting twice reads the
    // providers twice.
    BaseActivityMembersInjector.injectSupportFragmentInjector(
        instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
