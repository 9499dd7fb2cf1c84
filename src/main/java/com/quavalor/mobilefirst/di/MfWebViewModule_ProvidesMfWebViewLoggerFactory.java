/*
 * Forwards to MfWebViewModule.providesMfWebViewLogger. The factory itself does not cache, and the
 * MfWebViewScope metadata marks the binding as one shared instance per component.
 */
package com.quavalor.mobilefirst.di;

import com.quavalor.mobilefirst.logger.MfWebViewLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.quavalor.mobilefirst.di.MfWebViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MfWebViewModule_ProvidesMfWebViewLoggerFactory implements Factory<MfWebViewLogger> {
  private final MfWebViewModule module;

  public MfWebViewModule_ProvidesMfWebViewLoggerFactory(MfWebViewModule module) {
    this.module = module;
  }

  @Override
  public MfWebViewLogger get() {
    return providesMfWebViewLogger(module);
  }

  public static MfWebViewModule_ProvidesMfWebViewLoggerFactory create(MfWebViewModule module) {
    return new MfWebViewModule_ProvidesMfWebViewLoggerFactory(module);
  }

  public static MfWebViewLogger providesMfWebViewLogger(MfWebViewModule instance) {
    // A null logger from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMfWebViewLogger());
  }
}
