/*
 * Injects a NoticeFragment's members. injectMembers takes one value from each of three providers,
 * passes the fragment injector and view-model factory to BaseVmMembersInjector's static helpers,
 * then sets noticeTipManager directly.
 */
package com.pritenor.video.di.injector;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;
import com.pritenor.video.di.NoticeTipManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileFragmentMembersInjector implements MembersInjector<NoticeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the NoticeTipManager written into the fragment's noticeTipManager field.
   */
  private final Provider<NoticeTipManager> profileRepositoryProvider;

  public ProfileFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NoticeTipManager> profileRepositoryProvider) {
    // The providers are stored without calling get, so a null provider fails with a
    // NullPointerException only when injectMembers runs.
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<NoticeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NoticeTipManager> profileRepositoryProvider) {
    return new ProfileFragmentMembersInjector(
        fragmentInjectorProvider, viewModelFactoryProvider, profileRepositoryProvider);
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    // The shared helpers run first, then the one field NoticeFragment adds; each get() runs again
    // on every injection.
    BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  public static void injectProfileRepository(NoticeFragment instance,
      NoticeTipManager profileRepository) {
    // Plain field assignment with no null check, so the field must be visible from this package.
    instance.noticeTipManager = profileRepository;
  }
}
