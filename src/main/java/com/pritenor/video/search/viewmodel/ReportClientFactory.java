/*
 * Assembles SearchCardDataSource objects from a Context, a SearchRepository and a BiReporter. The
 * constructor only stores the three providers. get() delegates to the static provideClient, which
 * reads each provider once, in the order context, repository, reporter, and passes the values to
 * the constructor in that order. newInstance builds the same object from ready values, and create
 * is a static alias of the constructor.
 */
package com.pritenor.video.search.viewmodel;

import android.content.Context;

import com.pritenor.video.search.repository.SearchRepository;
import com.pritenor.video.report.data.BiReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportClientFactory implements Factory<SearchCardDataSource> {
    private final Provider<Context> contextProvider;

    /**
     * Yields the SearchRepository passed as the second constructor argument.
     */
    private final Provider<SearchRepository> bridgeProvider;

    private final Provider<BiReporter> reportDataProvider;

    public ReportClientFactory(Provider<Context> contextProvider,
            Provider<SearchRepository> bridgeProvider, Provider<BiReporter> reportDataProvider) {
        this.contextProvider = contextProvider;
        this.bridgeProvider = bridgeProvider;
        this.reportDataProvider = reportDataProvider;
    }

    @Override
    public SearchCardDataSource get() {
        return provideClient(contextProvider, bridgeProvider, reportDataProvider);
    }

    public static ReportClientFactory create(Provider<Context> contextProvider,
            Provider<SearchRepository> bridgeProvider, Provider<BiReporter> reportDataProvider) {
        return new ReportClientFactory(contextProvider, bridgeProvider, reportDataProvider);
    }

    public static SearchCardDataSource provideClient(Provider<Context> contextProvider,
            Provider<SearchRepository> bridgeProvider, Provider<BiReporter> reportDataProvider) {
        return new SearchCardDataSource(contextProvider.get(), bridgeProvider.get(), reportDataProvider.get());
    }

    /**
     * Takes values directly, for callers that already hold them and need no providers.
     */
    public static SearchCardDataSource newInstance(Context context, SearchRepository bridge,
            BiReporter reportData) {
        return new SearchCardDataSource(context, bridge, reportData);
    }
}
