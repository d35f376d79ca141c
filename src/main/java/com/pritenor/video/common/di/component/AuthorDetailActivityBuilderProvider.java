/*
 * Provides AuthorDetailActivitySubcomponent.Builder objects, each made as an inner instance of the
 * held AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.common.d.module.AuthorDetailActivityModule;
import javax.inject.Provider;

class AuthorDetailActivityBuilderProvider implements Provider<AuthorDetailActivityModule.AuthorDetailActivitySubcomponent.Builder> {
  final AppComponentImpl2 component;

  AuthorDetailActivityBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public AuthorDetailActivityModule.AuthorDetailActivitySubcomponent.Builder get() {
    // No caching: every call builds a new builder, and a null component throws
    // NullPointerException here.
    return component.new AuthorDetailActivityBuilderImpl();
  }
}
