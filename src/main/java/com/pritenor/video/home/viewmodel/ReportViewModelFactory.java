/*
 * Builds SubscribedAuthorViewModel instances for dependency injection from providers of a
 * SubscribeRepository, a BiReporter and a Context. The constructor and create store the three
 * providers untouched. get() resolves them through provideInstance on each call, and newInstance
 * builds directly from objects the caller supplies.
 */
package com.pritenor.video.home.viewmodel;

import android.content.Context;

import com.pritenor.video.home.data.SubscribeRepository;
import com.pritenor.video.report.data.BiReporter;

import javax.inject.Provider;

public final class ReportViewModelFactory implements dagger.internal.Factory<SubscribedAuthorViewModel> {
    private final Provider<SubscribeRepository> commentRepositoryProvider;

    private final Provider<BiReporter> reportRepositoryProvider;

    private final Provider<Context> contextProvider;

    /**
     * Nothing is resolved here; each provider is consulted only when a view model is built.
     */
    public ReportViewModelFactory(
            Provider<SubscribeRepository> commentRepositoryProvider,
            Provider<BiReporter> reportRepositoryProvider,
            Provider<Context> contextProvider) {
        this.commentRepositoryProvider = commentRepositoryProvider;
        this.reportRepositoryProvider = reportRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    public static ReportViewModelFactory create(
            Provider<SubscribeRepository> commentRepositoryProvider,
            Provider<BiReporter> reportRepositoryProvider,
            Provider<Context> contextProvider) {
        return new ReportViewModelFactory(commentRepositoryProvider, reportRepositoryProvider, contextProvider);
    }

    public static SubscribedAuthorViewModel provideInstance(
            Provider<SubscribeRepository> commentRepositoryProvider,
            Provider<BiReporter> reportRepositoryProvider,
            Provider<Context> contextProvider) {
        // The values are resolved left to right in the order the SubscribedAuthorViewModel
        // constructor takes them: repository, reporter, context.
        return new SubscribedAuthorViewModel(commentRepositoryProvider.get(), reportRepositoryProvider.get(), contextProvider.get());
    }

    public static SubscribedAuthorViewModel newInstance(
            SubscribeRepository commentRepository,
            BiReporter reportRepository,
            Context context) {
        // Bypasses the providers for callers that already hold all three dependencies.
        return new SubscribedAuthorViewModel(commentRepository, reportRepository, context);
    }

    @Override
    public SubscribedAuthorViewModel get() {
        return provideInstance(commentRepositoryProvider, reportRepositoryProvider, contextProvider);
    }
}
