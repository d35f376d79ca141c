/*
 * Stateless Dagger factory for AppConfigInitializer, shared through one static instance. get() and
 * both static helpers each return a new initializer built with no arguments, so nothing is cached
 * between calls.
 */
package com.pritenor.video.common.initializer.impl;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory<AppConfigInitializer> {
  private static final DefaultFactory INSTANCE = new DefaultFactory();

  public static DefaultFactory getInstance() {
    return INSTANCE;
  }

  public static AppConfigInitializer newDefaultItem() {
    return new AppConfigInitializer();
  }

  public static AppConfigInitializer createDefaultItem() {
    return new AppConfigInitializer();
  }

  @Override
  public AppConfigInitializer get() {
    return createDefaultItem();
  }
}
