/*
 * Builds MemorialPagingViewModel instances for dependency injection from providers of a
 * RecommendMemorialServiceImpl, a Context and a BiReporter. Only the providers are stored. get()
 * resolves all three through provideInstance each time it is called, and newInstance builds
 * directly from objects the caller already has.
 */
package com.pritenor.video.home.viewmodel;

import android.content.Context;

import com.pritenor.video.home.data.RecommendMemorialServiceImpl;
import com.pritenor.video.report.data.BiReporter;

import javax.inject.Provider;

public final class ShareViewModelFactory implements dagger.internal.Factory<MemorialPagingViewModel> {

    private final Provider<RecommendMemorialServiceImpl> shareRepositoryProvider;

    private final Provider<Context> contextProvider;

    private final Provider<BiReporter> reportRepositoryProvider;

    /**
     * Holding providers rather than values defers resolving the three dependencies until a view
     * model is requested.
     */
    public ShareViewModelFactory(
            Provider<RecommendMemorialServiceImpl> shareRepositoryProvider,
            Provider<Context> contextProvider,
            Provider<BiReporter> reportRepositoryProvider) {
        this.shareRepositoryProvider = shareRepositoryProvider;
        this.contextProvider = contextProvider;
        this.reportRepositoryProvider = reportRepositoryProvider;
    }

    public static ShareViewModelFactory create(
            Provider<RecommendMemorialServiceImpl> shareRepositoryProvider,
            Provider<Context> contextProvider,
            Provider<BiReporter> reportRepositoryProvider) {
        return new ShareViewModelFactory(shareRepositoryProvider, contextProvider, reportRepositoryProvider);
    }

    public static MemorialPagingViewModel provideInstance(
            Provider<RecommendMemorialServiceImpl> shareRepositoryProvider,
            Provider<Context> contextProvider,
            Provider<BiReporter> reportRepositoryProvider) {
        // The service, context and reporter are resolved left to right in the
        // MemorialPagingViewModel constructor's order.
        return new MemorialPagingViewModel(shareRepositoryProvider.get(), contextProvider.get(), reportRepositoryProvider.get());
    }

    public static MemorialPagingViewModel newInstance(
            RecommendMemorialServiceImpl shareRepository,
            Context context,
            BiReporter reportRepository) {
        // Needs no Provider, which suits callers whose three objects are already built.
        return new MemorialPagingViewModel(shareRepository, context, reportRepository);
    }

    @Override
    public MemorialPagingViewModel get() {
        return provideInstance(shareRepositoryProvider, contextProvider, reportRepositoryProvider);
    }
}
