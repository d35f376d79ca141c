/*
 * Builds FavoriteViewModel instances for dependency injection from a FavoriteApiWrapper provider
 * and a Context provider. The providers are only stored. get() resolves both through
 * provideInstance each time, and newInstance builds from objects the caller already has.
 */
package com.pritenor.video.home.viewmodel;

import android.content.Context;

import com.pritenor.video.home.data.FavoriteApiWrapper;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements dagger.internal.Factory<FavoriteViewModel> {
    private final Provider<FavoriteApiWrapper> profileRepositoryProvider;

    private final Provider<Context> contextProvider;

    /**
     * Keeps the providers unresolved, so no dependency value is fetched until get() or
     * provideInstance runs.
     */
    public ProfileViewModelFactory(Provider<FavoriteApiWrapper> profileRepositoryProvider,
                                   Provider<Context> contextProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    public static ProfileViewModelFactory create(Provider<FavoriteApiWrapper> profileRepositoryProvider,
                                                 Provider<Context> contextProvider) {
        return new ProfileViewModelFactory(profileRepositoryProvider, contextProvider);
    }

    public static FavoriteViewModel provideInstance(Provider<FavoriteApiWrapper> profileRepositoryProvider,
                                                    Provider<Context> contextProvider) {
        // The repository comes before the context, following FavoriteViewModel's constructor.
        return new FavoriteViewModel(profileRepositoryProvider.get(), contextProvider.get());
    }

    public static FavoriteViewModel newInstance(FavoriteApiWrapper profileRepository, Context context) {
        return new FavoriteViewModel(profileRepository, context);
    }

    @Override
    public FavoriteViewModel get() {
        return provideInstance(profileRepositoryProvider, contextProvider);
    }
}
