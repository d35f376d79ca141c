/*
 * Handles member injection for a MineFragment2 instance. It holds providers for a fragment
 * DispatchingAndroidInjector and a ViewModelProvider.Factory. injectMembers reads each once and
 * passes it, with the fragment, to the matching static BaseVmMembersInjector helper, fragment
 * injector before factory.
 */
package com.pritenor.video.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoFragmentMembersInjector implements MembersInjector<MineFragment2> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    /**
     * Read only inside injectMembers, so building this injector never asks for the factory.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public VideoFragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(MineFragment2 instance) {
        BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static wrapper over the constructor that returns the MembersInjector type for MineFragment2.
     */
    public static MembersInjector<MineFragment2> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new VideoFragmentMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }
}
