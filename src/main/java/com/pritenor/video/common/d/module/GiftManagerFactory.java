/*
 * Adapts the two-argument ManagerModule.provideRepositoryManager to Dagger's Factory contract. The
 * instance keeps the module and both providers, get() hands them to provideFromProviders, and
 * provideGiftManager performs the module call with a null check.
 */
package com.pritenor.video.common.d.module;

import android.content.Context;

import com.pritenor.video.di.NoticeTipManager;
import com.pritenor.video.notice.api.NoticeApiProxy;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a NoticeTipManager from ManagerModule.provideRepositoryManager by combining a Context with a
 * NoticeApiProxy. Each get() queries both providers anew.
 */
public final class GiftManagerFactory implements Factory<NoticeTipManager> {
  private final ManagerModule module;
  private final Provider<Context> contextProvider;
  /**
   * Yields the NoticeApiProxy that is passed as the second argument of provideRepositoryManager.
   */
  private final Provider<NoticeApiProxy> giftStoreProvider;

  public GiftManagerFactory(ManagerModule module, Provider<Context> contextProvider,
      Provider<NoticeApiProxy> giftStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.giftStoreProvider = giftStoreProvider;
  }

  @Override
  public NoticeTipManager get() {
    return provideFromProviders(module, contextProvider, giftStoreProvider);
  }

  public static GiftManagerFactory create(ManagerModule module, Provider<Context> contextProvider,
      Provider<NoticeApiProxy> giftStoreProvider) {
    return new GiftManagerFactory(module, contextProvider, giftStoreProvider);
  }

  public static NoticeTipManager provideFromProviders(ManagerModule module,
      Provider<Context> contextProvider, Provider<NoticeApiProxy> giftStoreProvider) {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // NoticeApiProxy provider; an exception from either one stops the module call.
    return provideGiftManager(module, contextProvider.get(), giftStoreProvider.get());
  }

  public static NoticeTipManager provideGiftManager(ManagerModule module, Context context,
      NoticeApiProxy giftStore) {
    // checkNotNull turns a null manager into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRepositoryManager(context, giftStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
