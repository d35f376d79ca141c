package com.pritenor.video.common.d.module;

import com.pritenor.video.home.data.UpgradeRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Supplies an UpgradeRepository through AppModule.provideBannerRepository. Nothing is cached, so
 * each get() fetches a Retrofit and makes a new module call.
 */
public final class HomeRepositoryFactory implements Factory<UpgradeRepository> {
  private final AppModule module;
  private final Provider<Retrofit> provider;

  public HomeRepositoryFactory(AppModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UpgradeRepository get() {
    return provideFromProvider(module, provider);
  }

  public static HomeRepositoryFactory create(AppModule module, Provider<Retrofit> provider) {
    return new HomeRepositoryFactory(module, provider);
  }

  public static UpgradeRepository provideFromProvider(AppModule module,
      Provider<Retrofit> provider) {
    return provideHomeRepository(module, provider.get());
  }

  /**
   * Callers that already hold a Retrofit can call this directly. A null from the module becomes a
   * NullPointerException.
   */
  public static UpgradeRepository provideHomeRepository(AppModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideBannerRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
