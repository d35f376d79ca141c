/*
 * Builds NoticeViewModel instances for dependency injection from two providers, one for a
 * NoticeApiProxy and one for a Context. The instance method get() and the static provideRepository
 * both read each provider once per call. They pass the values to the constructor in that order.
 * newInstance takes ready values and does not use the providers.
 */
package com.pritenor.video.data.factory;

import android.content.Context;

import com.pritenor.video.notice.api.NoticeApiProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheRepositoryFactory implements Factory<NoticeViewModel> {
    private final Provider<NoticeApiProxy> cacheProvider;

    private final Provider<Context> contextProvider;

    public CacheRepositoryFactory(Provider<NoticeApiProxy> cacheProvider,
            Provider<Context> contextProvider) {
        this.cacheProvider = cacheProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public NoticeViewModel get() {
        // Each call builds a new NoticeViewModel, so any reuse across calls has to come from
        // whoever wraps this factory.
        return provideRepository(cacheProvider, contextProvider);
    }

    public static CacheRepositoryFactory create(Provider<NoticeApiProxy> cacheProvider,
            Provider<Context> contextProvider) {
        return new CacheRepositoryFactory(cacheProvider, contextProvider);
    }

    public static NoticeViewModel provideRepository(Provider<NoticeApiProxy> cacheProvider,
            Provider<Context> contextProvider) {
        return new NoticeViewModel(cacheProvider.get(), contextProvider.get());
    }

    public static NoticeViewModel newInstance(NoticeApiProxy cache, Context context) {
        return new NoticeViewModel(cache, context);
    }
}
