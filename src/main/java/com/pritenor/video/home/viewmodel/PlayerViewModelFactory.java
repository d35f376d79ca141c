/*
 * Builds PlaylistViewModel instances for dependency injection from providers of a Context, a
 * HomePageServiceImpl and a BiReporter. The constructor and create only keep the three providers.
 * get() resolves them through provideInstance on each call, and newInstance accepts the three
 * objects directly.
 */
package com.pritenor.video.home.viewmodel;

import android.content.Context;

import com.pritenor.video.home.data.HomePageServiceImpl;
import com.pritenor.video.report.data.BiReporter;

import javax.inject.Provider;

public final class PlayerViewModelFactory implements dagger.internal.Factory<PlaylistViewModel> {

    private final Provider<Context> contextProvider;

    private final Provider<HomePageServiceImpl> playerRepositoryProvider;

    private final Provider<BiReporter> reportRepositoryProvider;

    /**
     * Storing providers rather than values defers resolving the dependencies until a view model is
     * requested.
     */
    public PlayerViewModelFactory(
            Provider<Context> contextProvider,
            Provider<HomePageServiceImpl> playerRepositoryProvider,
            Provider<BiReporter> reportRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.playerRepositoryProvider = playerRepositoryProvider;
        this.reportRepositoryProvider = reportRepositoryProvider;
    }

    public static PlayerViewModelFactory create(
            Provider<Context> contextProvider,
            Provider<HomePageServiceImpl> playerRepositoryProvider,
            Provider<BiReporter> reportRepositoryProvider) {
        return new PlayerViewModelFactory(contextProvider, playerRepositoryProvider, reportRepositoryProvider);
    }

    public static PlaylistViewModel provideInstance(
            Provider<Context> contextProvider,
            Provider<HomePageServiceImpl> playerRepositoryProvider,
            Provider<BiReporter> reportRepositoryProvider) {
        // The context, service and reporter are resolved left to right, in the PlaylistViewModel
        // constructor's order.
        return new PlaylistViewModel(contextProvider.get(), playerRepositoryProvider.get(), reportRepositoryProvider.get());
    }

    public static PlaylistViewModel newInstance(
            Context context,
            HomePageServiceImpl playerRepository,
            BiReporter reportRepository) {
        // Serves callers that already hold the dependencies and need no Provider.
        return new PlaylistViewModel(context, playerRepository, reportRepository);
    }

    @Override
    public PlaylistViewModel get() {
        return provideInstance(contextProvider, playerRepositoryProvider, reportRepositoryProvider);
    }
}
