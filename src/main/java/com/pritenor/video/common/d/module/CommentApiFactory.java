/*
 * Wraps ServiceModule.provideLoginServiceWrapper as a Dagger Factory. create() and the constructor
 * only store the module and the Retrofit provider, and the work happens in the static chain from
 * get() to provideFromProvider to provideCommentApi.
 */
package com.pritenor.video.common.d.module;

import com.pritenor.video.api.LoginServiceWrapper;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Supplies a LoginServiceWrapper through ServiceModule.provideLoginServiceWrapper. Each get() resolves the
 * Retrofit provider first and then calls the module.
 */
public final class CommentApiFactory implements Factory<LoginServiceWrapper> {
  private final ServiceModule module;
  private final Provider<Retrofit> provider;

  public CommentApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LoginServiceWrapper get() {
    return provideFromProvider(module, provider);
  }

  public static CommentApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new CommentApiFactory(module, provider);
  }

  public static LoginServiceWrapper provideFromProvider(ServiceModule module,
      Provider<Retrofit> provider) {
    // Any exception from the Retrofit provider propagates before the module is called.
    return provideCommentApi(module, provider.get());
  }

  public static LoginServiceWrapper provideCommentApi(ServiceModule module,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null LoginServiceWrapper.
    return Preconditions.checkNotNull(module.provideLoginServiceWrapper(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
