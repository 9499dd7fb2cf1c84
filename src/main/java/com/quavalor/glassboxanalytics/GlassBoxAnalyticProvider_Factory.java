/*
 * Builds GlassBoxAnalyticProvider objects from an Android Context supplier and a
 * FirebaseCrashlyticsProvider supplier. create() only stores the two suppliers. get() resolves
 * both and forwards them to newInstance, which runs the constructor with the context first and the
 * crashlytics provider second.
 */
package com.quavalor.glassboxanalytics;

import android.content.Context;

import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GlassBoxAnalyticProvider_Factory
    implements Factory<GlassBoxAnalyticProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseCrashlyticsProvider> firebaseCrashlyticsProvider;

  public GlassBoxAnalyticProvider_Factory(
      Provider<Context> contextProvider,
      Provider<FirebaseCrashlyticsProvider> firebaseCrashlyticsProvider) {
    this.contextProvider = contextProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public GlassBoxAnalyticProvider get() {
    // Nothing is cached here, so the singleton scope recorded in the annotation has to come from
    // whatever wraps this factory; each direct call constructs another object.
    return newInstance(contextProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static GlassBoxAnalyticProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<FirebaseCrashlyticsProvider> firebaseCrashlyticsProvider) {
    return new GlassBoxAnalyticProvider_Factory(contextProvider, firebaseCrashlyticsProvider);
  }

  public static GlassBoxAnalyticProvider newInstance(
      Context context, FirebaseCrashlyticsProvider firebaseCrashlyticsProvider) {
    return new GlassBoxAnalyticProvider(context, firebaseCrashlyticsProvider);
  }
}
