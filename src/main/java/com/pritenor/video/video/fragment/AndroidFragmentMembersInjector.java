/*
 * Injects the two members a PlaylistDetailFragment needs: the fragment-level
 * DispatchingAndroidInjector and the ViewModelProvider.Factory. Both dependencies are held as
 * Providers and resolved with get() on every injectMembers call, so the providers' own scoping
 * decides whether fragments share an instance or each gets a fresh one.
 */
package com.pritenor.video.video.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AndroidFragmentMembersInjector implements MembersInjector<PlaylistDetailFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public AndroidFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjector, Provider<ViewModelProvider.Factory> viewModelFactory)

    {
        this.dispatchingInjector = dispatchingInjector;
        this.viewModelFactory = viewModelFactory;
    }

    /**
     * Static factory with the same effect as the constructor; it stores the providers without
     * checking them, so a null provider only fails later, when injectMembers calls get() on it.
     */
    public static MembersInjector<PlaylistDetailFragment> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {

        return new AndroidFragmentMembersInjector(dispatchingInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PlaylistDetailFragment instance) {
        // The actual field writes go through BaseVmMembersInjector's static helpers; the
        // dispatching injector is set before the factory.
        BaseVmMembersInjector.injectSupportFragmentInjector(instance, this.dispatchingInjector.get());
        BaseVmMembersInjector.injectViewModelFactory(instance, this.viewModelFactory.get());
    }
}
