/*
 * Single shared factory for NoOpInitializer. get() delegates to createNoArgItem, newNoArgItem does
 * the same thing, and each call constructs a separate instance.
 */
package com.pritenor.video.common.initializer.impl;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<NoOpInitializer> {
  private static final NoArgFactory INSTANCE = new NoArgFactory();

  public static NoArgFactory getInstance() {
    return INSTANCE;
  }

  public static NoOpInitializer newNoArgItem() {
    return new NoOpInitializer();
  }

  public static NoOpInitializer createNoArgItem() {
    return new NoOpInitializer();
  }

  @Override
  public NoOpInitializer get() {
    return createNoArgItem();
  }
}
