/*
 * Supplies a UserAccountManager by handing a Context to ManagerModule.provideAppManager. get()
 * passes the stored module and Context provider to provideFromProvider, which resolves the Context
 * and calls provideCommonManager. No result is cached, so each get() calls the module again.
 */
package com.pritenor.video.common.d.module;

import android.content.Context;

import com.pritenor.video.common.manager.UserAccountManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonManagerFactory implements Factory<UserAccountManager> {
  private final ManagerModule module;
  private final Provider<Context> contextProvider;

  public CommonManagerFactory(ManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAccountManager get() {
    return provideFromProvider(module, contextProvider);
  }

  public static CommonManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider) {
    return new CommonManagerFactory(module, contextProvider);
  }

  public static UserAccountManager provideFromProvider(ManagerModule module,
      Provider<Context> contextProvider) {
    return provideCommonManager(module, contextProvider.get());
  }

  public static UserAccountManager provideCommonManager(ManagerModule module,
      Context context) {
    // A null from provideAppManager throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.provideAppManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
