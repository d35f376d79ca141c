/*
 * Creates ReportSearchViewModel objects. Its three providers give a SearchRepository, a Context
 * and a BiReporter, and the constructor takes them in exactly that order, repository first. get()
 * delegates to provideService, which reads each provider once. newInstance skips the providers and
 * takes the three values directly.
 */
package com.pritenor.video.search.viewmodel;

import android.content.Context;

import com.pritenor.video.search.repository.SearchRepository;
import com.pritenor.video.report.data.BiReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportServiceFactory implements Factory<ReportSearchViewModel> {
    /**
     * Stored and not read until get() or provideService runs.
     */
    private final Provider<SearchRepository> bridgeProvider;

    private final Provider<Context> contextProvider;

    private final Provider<BiReporter> reportDataProvider;

    public ReportServiceFactory(Provider<SearchRepository> bridgeProvider,
            Provider<Context> contextProvider, Provider<BiReporter> reportDataProvider) {
        this.bridgeProvider = bridgeProvider;
        this.contextProvider = contextProvider;
        this.reportDataProvider = reportDataProvider;
    }

    @Override
    public ReportSearchViewModel get() {
        return provideService(bridgeProvider, contextProvider, reportDataProvider);
    }

    public static ReportServiceFactory create(Provider<SearchRepository> bridgeProvider,
            Provider<Context> contextProvider, Provider<BiReporter> reportDataProvider) {
        return new ReportServiceFactory(bridgeProvider, contextProvider, reportDataProvider);
    }

    public static ReportSearchViewModel provideService(Provider<SearchRepository> bridgeProvider,
            Provider<Context> contextProvider, Provider<BiReporter> reportDataProvider) {
        // Swapping the first two arguments would not compile against the constructor that
        // newInstance also calls, since SearchRepository and Context are different types.
        return new ReportSearchViewModel(bridgeProvider.get(), contextProvider.get(), reportDataProvider.get());
    }

    public static ReportSearchViewModel newInstance(SearchRepository bridge, Context context,
            BiReporter reportData) {
        return new ReportSearchViewModel(bridge, context, reportData);
    }
}
