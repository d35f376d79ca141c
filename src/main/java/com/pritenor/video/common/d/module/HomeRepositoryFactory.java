/*
 * Exposes ServiceModule.provideUpgradeRepository through Dagger's Factory interface. The static
 * methods let callers obtain an UpgradeRepository either from a Retrofit provider or from a
 * Retrofit they have already resolved.
 */
package com.pritenor.video.common.d.module;

import com.pritenor.video.home.data.UpgradeRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Supplies an UpgradeRepository through ServiceModule.provideUpgradeRepository. Nothing is cached, so
 * each get() fetches a Retrofit and makes a new module call.
 */
public final class HomeRepositoryFactory implements Factory<UpgradeRepository> {
  private final ServiceModule module;
  private final Provider<Retrofit> provider;

  public HomeRepositoryFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UpgradeRepository get() {
    return provideFromProvider(module, provider);
  }

  /**
   * Equivalent to the constructor; it creates a new factory on each call.
   */
  public static HomeRepositoryFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new HomeRepositoryFactory(module, provider);
  }

  public static UpgradeRepository provideFromProvider(ServiceModule module,
      Provider<Retrofit> provider) {
    // provider.get() runs before the module call, so a failure while building the Retrofit
    // surfaces here.
    return provideHomeRepository(module, provider.get());
  }

  public static UpgradeRepository provideHomeRepository(ServiceModule module,
      Retrofit retrofit) {
    // A null UpgradeRepository from the module is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideUpgradeRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
