/*
 * Builds LoggerInitializer objects around a DefaultLogger. get() and provideHandler pull a logger
 * from the stored provider and wrap it in a fresh initializer each time, and createWithConfig does
 * the same for a logger the caller already holds.
 */
package com.pritenor.video.common.initializer.impl;

import com.pritenor.video.common.util.DefaultLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigHandlerFactory implements Factory<LoggerInitializer> {
  private final Provider<DefaultLogger> provider;

  public ConfigHandlerFactory(Provider<DefaultLogger> provider) {
    this.provider = provider;
  }

  public static ConfigHandlerFactory create(Provider<DefaultLogger> provider) {
    return new ConfigHandlerFactory(provider);
  }

  public static LoggerInitializer provideHandler(Provider<DefaultLogger> provider) {
    return new LoggerInitializer(provider.get());
  }

  public static LoggerInitializer createWithConfig(DefaultLogger config) {
    return new LoggerInitializer(config);
  }

  @Override
  public LoggerInitializer get() {
    return provideHandler(provider);
  }
}
