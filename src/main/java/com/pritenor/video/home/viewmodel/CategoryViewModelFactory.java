/*
 * Builds HomeCategoryViewModel instances for dependency injection. The constructor stores a
 * HomeRepository provider and a Context provider. get() asks both for values only when it is
 * called and passes them to provideInstance. newInstance takes ready objects and bypasses the
 * providers.
 */
package com.pritenor.video.home.viewmodel;

import android.content.Context;

import com.pritenor.video.home.data.HomeRepository;

import javax.inject.Provider;

public final class CategoryViewModelFactory implements dagger.internal.Factory<HomeCategoryViewModel> {

    private final Provider<HomeRepository> videoRepositoryProvider;

    private final Provider<Context> contextProvider;

    public CategoryViewModelFactory(
            Provider<HomeRepository> videoRepositoryProvider,
            Provider<Context> contextProvider) {
        this.videoRepositoryProvider = videoRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    public static CategoryViewModelFactory create(
            Provider<HomeRepository> videoRepositoryProvider,
            Provider<Context> contextProvider) {
        return new CategoryViewModelFactory(videoRepositoryProvider, contextProvider);
    }

    public static HomeCategoryViewModel provideInstance(
            Provider<HomeRepository> videoRepositoryProvider,
            Provider<Context> contextProvider) {
        // The repository comes first and the context second, the reverse of some sibling
        // factories, following the HomeCategoryViewModel constructor's parameter order.
        return new HomeCategoryViewModel(videoRepositoryProvider.get(), contextProvider.get());
    }

    public static HomeCategoryViewModel newInstance(
            HomeRepository videoRepository,
            Context context) {
        return new HomeCategoryViewModel(videoRepository, context);
    }

    @Override
    public HomeCategoryViewModel get() {
        return provideInstance(videoRepositoryProvider, contextProvider);
    }
}
