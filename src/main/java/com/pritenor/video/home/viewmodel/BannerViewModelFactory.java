/*
 * Builds HomeViewModel instances for dependency injection. The constructor only stores a Context
 * provider and a CategoryApiWrapper provider, and get() resolves both through provideInstance each
 * time it is called. newInstance skips the providers for callers that already hold the two
 * objects.
 */
package com.pritenor.video.home.viewmodel;

import android.content.Context;

import com.pritenor.video.home.data.CategoryApiWrapper;

import javax.inject.Provider;

public final class BannerViewModelFactory implements dagger.internal.Factory<HomeViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<CategoryApiWrapper> bannerRepositoryProvider;

    public BannerViewModelFactory(
            Provider<Context> contextProvider,
            Provider<CategoryApiWrapper> bannerRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.bannerRepositoryProvider = bannerRepositoryProvider;
    }

    public static BannerViewModelFactory create(
            Provider<Context> contextProvider,
            Provider<CategoryApiWrapper> bannerRepositoryProvider) {
        return new BannerViewModelFactory(contextProvider, bannerRepositoryProvider);
    }

    public static HomeViewModel provideInstance(
            Provider<Context> contextProvider,
            Provider<CategoryApiWrapper> bannerRepositoryProvider) {
        // The context is resolved before the repository, matching the order of HomeViewModel's
        // constructor parameters.
        return new HomeViewModel(contextProvider.get(), bannerRepositoryProvider.get());
    }

    public static HomeViewModel newInstance(
            Context context,
            CategoryApiWrapper bannerRepository) {
        return new HomeViewModel(context, bannerRepository);
    }

    @Override
    public HomeViewModel get() {
        return provideInstance(contextProvider, bannerRepositoryProvider);
    }
}
