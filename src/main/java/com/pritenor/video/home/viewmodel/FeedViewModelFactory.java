/*
 * Builds QuestionViewModel instances for dependency injection from a Context provider and a
 * GuideApiWrapper provider. Only the providers are stored. get() resolves them through
 * provideInstance on every call, while newInstance builds from objects already in hand.
 */
package com.pritenor.video.home.viewmodel;

import android.content.Context;

import com.pritenor.video.home.data.GuideApiWrapper;

import javax.inject.Provider;

public final class FeedViewModelFactory implements dagger.internal.Factory<QuestionViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<GuideApiWrapper> feedRepositoryProvider;

    /**
     * Stores the providers without calling them, so building the factory does not yet resolve
     * either dependency.
     */
    public FeedViewModelFactory(Provider<Context> contextProvider,
                                Provider<GuideApiWrapper> feedRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.feedRepositoryProvider = feedRepositoryProvider;
    }

    public static FeedViewModelFactory create(Provider<Context> contextProvider,
                                              Provider<GuideApiWrapper> feedRepositoryProvider) {
        return new FeedViewModelFactory(contextProvider, feedRepositoryProvider);
    }

    public static QuestionViewModel provideInstance(Provider<Context> contextProvider,
                                                 Provider<GuideApiWrapper> feedRepositoryProvider) {
        // The context comes first and the repository second, following the QuestionViewModel
        // constructor.
        return new QuestionViewModel(contextProvider.get(), feedRepositoryProvider.get());
    }

    public static QuestionViewModel newInstance(
            Context context,
            GuideApiWrapper feedRepository) {
        // Lets callers construct the view model without going through any Provider.
        return new QuestionViewModel(context, feedRepository);
    }

    @Override
    public QuestionViewModel get() {
        return provideInstance(contextProvider, feedRepositoryProvider);
    }
}
