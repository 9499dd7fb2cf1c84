/*
 * Builds `AkamaiBmpInterceptor` for Dagger from a sensor-data provider and a `Context` provider.
 * `get()` resolves both and calls `newInstance`, which invokes the `@Inject` constructor directly.
 */
package com.quavalor.network.interceptors;

import android.content.Context;

import com.quavalor.network.akamai.SqAkamaiSensorData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AkamaiBmpInterceptor_Factory implements Factory<AkamaiBmpInterceptor> {
  /**
   * Held unresolved, so no sensor-data instance is obtained until an interceptor is actually
   * built.
   */
  private final Provider<SqAkamaiSensorData> sqAkamaiSensorDataProvider;

  private final Provider<Context> contextProvider;

  public AkamaiBmpInterceptor_Factory(
      Provider<SqAkamaiSensorData> sqAkamaiSensorDataProvider, Provider<Context> contextProvider) {
    this.sqAkamaiSensorDataProvider = sqAkamaiSensorDataProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AkamaiBmpInterceptor get() {
    // Each call creates a new interceptor. The sensor data is resolved first, then the context, in
    // the same order as the constructor's parameters.
    return newInstance(sqAkamaiSensorDataProvider.get(), contextProvider.get());
  }

  public static AkamaiBmpInterceptor_Factory create(
      Provider<SqAkamaiSensorData> sqAkamaiSensorDataProvider, Provider<Context> contextProvider) {
    return new AkamaiBmpInterceptor_Factory(sqAkamaiSensorDataProvider, contextProvider);
  }

  /**
   * Static constructor call that the generated code can use once it has the instances in hand. It
   * applies no checks beyond what the constructor does.
   */
  public static AkamaiBmpInterceptor newInstance(
      SqAkamaiSensorData sqAkamaiSensorData, Context context) {
    return new AkamaiBmpInterceptor(sqAkamaiSensorData, context);
  }
}
