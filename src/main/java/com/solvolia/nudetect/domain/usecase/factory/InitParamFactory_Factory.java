/*
 * Dagger factory for InitParamFactory, which needs no dependencies: get() and newInstance() each
 * return a new instance, create() returns a new factory, and nothing is cached.
 */
package com.solvolia.nudetect.domain.usecase.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class InitParamFactory_Factory implements Factory<InitParamFactory> {
  public InitParamFactory_Factory() {
  }

  @Override
  public InitParamFactory get() {
    return newInstance();
  }

  public static InitParamFactory_Factory create() {
    return new InitParamFactory_Factory();
  }

  public static InitParamFactory newInstance() {
    return new InitParamFactory();
  }
}
