/*
 * Wraps AppModule.providesCheckInDocumentReader as an unscoped Dagger factory for
 * CheckInDocumentReader.
 */
package com.quavalor.common.modules;

import checkin.CheckInDocumentReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesCheckInDocumentReaderFactory implements Factory<CheckInDocumentReader>  {
  /**
   * All calls share one module instance. get keeps no state of its own and passes each request to
   * the static provides method.
   */
  private final AppModule module;

  public AppModule_ProvidesCheckInDocumentReaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CheckInDocumentReader get() {
    return providesCheckInDocumentReader(module);
  }

  public static AppModule_ProvidesCheckInDocumentReaderFactory create(AppModule module) {
    return new AppModule_ProvidesCheckInDocumentReaderFactory(module);
  }

  /**
   * A null returned by the module is turned into a NullPointerException here rather than handed to
   * the caller.
   */
  public static CheckInDocumentReader providesCheckInDocumentReader(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesCheckInDocumentReader());
  }
}
