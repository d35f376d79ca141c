/*
 * Builds KeywordSearchViewModel instances from a Context and a SearchRepository. get() forwards
 * both providers to the static provideRepository, which reads each once and calls the constructor
 * with the context first. newInstance does the same with plain values.
 */
package com.pritenor.video.search.viewmodel;

import android.content.Context;

import com.pritenor.video.search.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportRepositoryFactory implements Factory<KeywordSearchViewModel> {
    /**
     * Stored unread, so get() is the first point where a Context is requested.
     */
    private final Provider<Context> contextProvider;

    private final Provider<SearchRepository> bridgeProvider;

    public ReportRepositoryFactory(Provider<Context> contextProvider,
            Provider<SearchRepository> bridgeProvider) {
        this.contextProvider = contextProvider;
        this.bridgeProvider = bridgeProvider;
    }

    @Override
    public KeywordSearchViewModel get() {
        return provideRepository(contextProvider, bridgeProvider);
    }

    public static ReportRepositoryFactory create(Provider<Context> contextProvider,
            Provider<SearchRepository> bridgeProvider) {
        return new ReportRepositoryFactory(contextProvider, bridgeProvider);
    }

    public static KeywordSearchViewModel provideRepository(Provider<Context> contextProvider,
            Provider<SearchRepository> bridgeProvider) {
        // Each call yields a separate KeywordSearchViewModel object.
        return new KeywordSearchViewModel(contextProvider.get(), bridgeProvider.get());
    }

    public static KeywordSearchViewModel newInstance(Context context, SearchRepository bridge) {
        return new KeywordSearchViewModel(context, bridge);
    }
}
