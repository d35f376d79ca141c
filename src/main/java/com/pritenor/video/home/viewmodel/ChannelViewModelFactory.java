/*
 * Builds UpgradeViewModel instances for dependency injection from a Context provider and an
 * UpgradeRepository provider. The constructor and create only store the providers. get() resolves
 * them through provideInstance each time, and newInstance builds directly from objects the caller
 * already has.
 */
package com.pritenor.video.home.viewmodel;

import android.content.Context;

import com.pritenor.video.home.data.UpgradeRepository;

import javax.inject.Provider;

public final class ChannelViewModelFactory implements dagger.internal.Factory<UpgradeViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<UpgradeRepository> channelRepositoryProvider;

    public ChannelViewModelFactory(Provider<Context> contextProvider,
                                   Provider<UpgradeRepository> channelRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
    }

    /**
     * Static counterpart of the constructor, giving callers a factory without using new.
     */
    public static ChannelViewModelFactory create(Provider<Context> contextProvider,
                                                 Provider<UpgradeRepository> channelRepositoryProvider) {
        return new ChannelViewModelFactory(contextProvider, channelRepositoryProvider);
    }

    public static UpgradeViewModel provideInstance(Provider<Context> contextProvider,
                                                Provider<UpgradeRepository> channelRepositoryProvider) {
        // The context is resolved first, then the repository, in the constructor's parameter
        // order.
        return new UpgradeViewModel(contextProvider.get(), channelRepositoryProvider.get());
    }

    public static UpgradeViewModel newInstance(Context context, UpgradeRepository channelRepository) {
        return new UpgradeViewModel(context, channelRepository);
    }

    @Override
    public UpgradeViewModel get() {
        return provideInstance(contextProvider, channelRepositoryProvider);
    }
}
