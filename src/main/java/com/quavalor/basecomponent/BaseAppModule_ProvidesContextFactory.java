/*
 * Adapts BaseAppModule.providesContext() to a Factory of Context and enforces a non-null result.
 * The factory keeps no cached value; the Singleton scope has to be applied by the component that
 * uses it.
 */
package com.quavalor.basecomponent;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvidesContextFactory implements Factory<Context> {
  private final BaseAppModule module;

  public BaseAppModule_ProvidesContextFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static BaseAppModule_ProvidesContextFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvidesContextFactory(module);
  }

  /**
   * Throws NullPointerException if the module yields null instead of handing null on to injected
   * code.
   */
  public static Context providesContext(BaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
