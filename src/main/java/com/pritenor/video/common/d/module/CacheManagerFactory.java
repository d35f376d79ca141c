/*
 * Adapts ManagerModule.provideCoreManager to Dagger's Provider interface in three layers: get()
 * delegates to provideFromProvider, which resolves the Context, and provideCacheManager makes the
 * module call and rejects a null result.
 */
package com.pritenor.video.common.d.module;

import android.content.Context;

import com.pritenor.core.manager.SpManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a SpManager from ManagerModule.provideCoreManager, which needs only a Context. Each
 * get() asks the provider for the Context and calls the module again.
 */
public final class CacheManagerFactory implements Factory<SpManager> {
  private final ManagerModule module;
  private final Provider<Context> contextProvider;

  public CacheManagerFactory(ManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpManager get() {
    return provideFromProvider(module, contextProvider);
  }

  public static CacheManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider) {
    return new CacheManagerFactory(module, contextProvider);
  }

  public static SpManager provideFromProvider(ManagerModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved when get() runs, not at construction, since the constructor only
    // stores the provider.
    return provideCacheManager(module, contextProvider.get());
  }

  public static SpManager provideCacheManager(ManagerModule module,
      Context context) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(module.provideCoreManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
