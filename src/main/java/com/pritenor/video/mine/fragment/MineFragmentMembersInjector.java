/*
 * Fills MineFragment's three injected members: the fragment injector dispatcher, the ViewModel
 * factory and a NoticeTipManager. Each comes from a Provider kept since construction and is
 * resolved only inside injectMembers. The first two go through static setters on
 * BaseVmMembersInjector, and the third goes through this class's own injectUserRepository.
 */
package com.pritenor.video.mine.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;
import com.pritenor.video.di.NoticeTipManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Its value is written to the fragment's noticeTipManager field.
     */
    private final Provider<NoticeTipManager> userRepositoryProvider;

    public MineFragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<NoticeTipManager> userRepositoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<MineFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<NoticeTipManager> userRepositoryProvider) {
        return new MineFragmentMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, userRepositoryProvider);
    }

    @Override
    public void injectMembers(MineFragment instance) {
        BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Runs after the base members are set, so the fragment receives all three before
        // injectMembers returns.
        injectUserRepository(instance, userRepositoryProvider.get());
    }

    /**
     * Assigns the field directly, so MineFragment.noticeTipManager must stay visible to this
     * package. Callers can also use this method to set the value without going through the
     * providers.
     */
    public static void injectUserRepository(MineFragment instance, NoticeTipManager userRepository) {
        instance.noticeTipManager = userRepository;
    }
}
