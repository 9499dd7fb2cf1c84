/*
 * Creates a DocumentReaderInitializer by passing the module the Context taken from contextProvider
 * at each get() call. The static method checks that the module did not return null.
 */
package com.quavalor.common.modules;

import android.content.Context;

import documentreader.DocumentReaderInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks this binding as unscoped, so each request gets whatever a fresh
 * module call returns.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesDocumentReaderInitializerFactory implements Factory<DocumentReaderInitializer> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesDocumentReaderInitializerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentReaderInitializer get() {
    // The Context is fetched on each call rather than in the constructor, so contextProvider is
    // not touched until an initializer is actually requested.
    return providesDocumentReaderInitializer(module, contextProvider.get());
  }

  public static AppModule_ProvidesDocumentReaderInitializerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesDocumentReaderInitializerFactory(module, contextProvider);
  }

  public static DocumentReaderInitializer providesDocumentReaderInitializer(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentReaderInitializer(context));
  }
}
