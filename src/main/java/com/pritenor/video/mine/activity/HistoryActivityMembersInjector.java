/*
 * Supplies HistoryActivity with its fragment injector dispatcher and ViewModel factory. Two
 * Providers are stored when the injector is built. injectMembers asks each for a value only at
 * injection time, then hands it to the matching static setter on BaseActivityMembersInjector.
 */
package com.pritenor.video.mine.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HistoryActivityMembersInjector implements MembersInjector<HistoryActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Takes Providers rather than values, so building this injector does not create either
     * dependency.
     */
    public HistoryActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<HistoryActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new HistoryActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(HistoryActivity instance) {
        // Runs per injected activity; the dispatcher is assigned before the ViewModel factory.
        BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
