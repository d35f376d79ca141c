/*
 * Builds HomePlayViewModel instances for dependency injection from four providers: a VideoRepo
 * from the comment data package, a HomeRepository, a BiReporter and a Context. The constructor and
 * create only store them. get() resolves all four through provideInstance on each call, and
 * newInstance builds directly from objects the caller supplies.
 */
package com.pritenor.video.home.viewmodel;

import android.content.Context;

import com.pritenor.video.home.data.HomeRepository;
import com.pritenor.video.report.data.BiReporter;

import javax.inject.Provider;

public final class VideoViewModelFactory implements dagger.internal.Factory<HomePlayViewModel> {
    /**
     * VideoRepo is referenced by its fully qualified name, since the file does not import it.
     */
    private final Provider<com.pritenor.video.comment.data.VideoRepo> apiServiceProvider;

    private final Provider<HomeRepository> videoRepositoryProvider;

    private final Provider<BiReporter> reportRepositoryProvider;

    private final Provider<Context> contextProvider;

    /**
     * No provider is called here; resolution waits until a view model is requested.
     */
    public VideoViewModelFactory(
            Provider<com.pritenor.video.comment.data.VideoRepo> apiServiceProvider,
            Provider<HomeRepository> videoRepositoryProvider,
            Provider<BiReporter> reportRepositoryProvider,
            Provider<Context> contextProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.videoRepositoryProvider = videoRepositoryProvider;
        this.reportRepositoryProvider = reportRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    public static VideoViewModelFactory create(
            Provider<com.pritenor.video.comment.data.VideoRepo> apiServiceProvider,
            Provider<HomeRepository> videoRepositoryProvider,
            Provider<BiReporter> reportRepositoryProvider,
            Provider<Context> contextProvider) {
        return new VideoViewModelFactory(apiServiceProvider, videoRepositoryProvider, reportRepositoryProvider, contextProvider);
    }

    public static HomePlayViewModel provideInstance(
            Provider<com.pritenor.video.comment.data.VideoRepo> apiServiceProvider,
            Provider<HomeRepository> videoRepositoryProvider,
            Provider<BiReporter> reportRepositoryProvider,
            Provider<Context> contextProvider) {
        // The values are resolved left to right in HomePlayViewModel's parameter order: VideoRepo,
        // repository, reporter, context.
        return new HomePlayViewModel(apiServiceProvider.get(), videoRepositoryProvider.get(), reportRepositoryProvider.get(), contextProvider.get());
    }

    public static HomePlayViewModel newInstance(
            com.pritenor.video.comment.data.VideoRepo apiService,
            HomeRepository videoRepository,
            BiReporter reportRepository,
            Context context) {
        // Lets callers that already hold all four dependencies skip the providers.
        return new HomePlayViewModel(apiService, videoRepository, reportRepository, context);
    }

    @Override
    public HomePlayViewModel get() {
        return provideInstance(apiServiceProvider, videoRepositoryProvider, reportRepositoryProvider, contextProvider);
    }
}
