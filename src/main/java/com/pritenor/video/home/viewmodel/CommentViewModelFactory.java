/*
 * Builds HomeFeedViewModel instances for dependency injection from three providers: a
 * HomeRepository, a BiReporter and a Context. The constructor and create only store them. get()
 * resolves all three through provideInstance on each call, and newInstance takes the three objects
 * directly for callers that have them.
 */
package com.pritenor.video.home.viewmodel;

import android.content.Context;

import com.pritenor.video.home.data.HomeRepository;
import com.pritenor.video.report.data.BiReporter;

import javax.inject.Provider;

public final class CommentViewModelFactory implements dagger.internal.Factory<HomeFeedViewModel> {

    private final Provider<HomeRepository> videoRepositoryProvider;

    private final Provider<BiReporter> reportRepositoryProvider;

    private final Provider<Context> contextProvider;

    public CommentViewModelFactory(
            Provider<HomeRepository> videoRepositoryProvider,
            Provider<BiReporter> reportRepositoryProvider,
            Provider<Context> contextProvider) {
        this.videoRepositoryProvider = videoRepositoryProvider;
        this.reportRepositoryProvider = reportRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    public static CommentViewModelFactory create(
            Provider<HomeRepository> videoRepositoryProvider,
            Provider<BiReporter> reportRepositoryProvider,
            Provider<Context> contextProvider) {
        // The argument order must match the constructor: repository, reporter, then context. The
        // three Provider types have different type arguments, so a swap would fail to compile.
        return new CommentViewModelFactory(videoRepositoryProvider, reportRepositoryProvider, contextProvider);
    }

    public static HomeFeedViewModel provideInstance(
            Provider<HomeRepository> videoRepositoryProvider,
            Provider<BiReporter> reportRepositoryProvider,
            Provider<Context> contextProvider) {
        // Values are resolved left to right and handed over in HomeFeedViewModel's parameter
        // order.
        return new HomeFeedViewModel(videoRepositoryProvider.get(), reportRepositoryProvider.get(), contextProvider.get());
    }

    public static HomeFeedViewModel newInstance(
            HomeRepository videoRepository,
            BiReporter reportRepository,
            Context context) {
        return new HomeFeedViewModel(videoRepository, reportRepository, context);
    }

    @Override
    public HomeFeedViewModel get() {
        return provideInstance(videoRepositoryProvider, reportRepositoryProvider, contextProvider);
    }
}
