/*
 * Builds UpdateNotificationWorkManager instances from providers of a Context, WorkerParameters and
 * a PushProvider. get and createInstance both go through the static provideInstance, which asks
 * each provider for a value on every call, so each get constructs a new worker. create is a static
 * shortcut for the constructor.
 */
package com.quavalor.moremenu.settings.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavalor.support.push.PushProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateNotificationWorkManagerFactory implements Factory<UpdateNotificationWorkManager> {
  // Providers are held rather than values, so nothing is resolved until get runs.
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> workerParametersProvider;

  private final Provider<PushProvider> pushProvider;

  @Override
  public UpdateNotificationWorkManager get() {
    return createInstance();
  }

  public UpdateNotificationWorkManagerFactory(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParametersProvider, Provider<PushProvider> pushProvider) {
    this.contextProvider = contextProvider;
    this.workerParametersProvider = workerParametersProvider;
    this.pushProvider = pushProvider;
  }

  public UpdateNotificationWorkManager createInstance() {
    return provideInstance(contextProvider, workerParametersProvider, pushProvider);
  }

  // The static form lets callers build a worker without a factory instance.
  public static UpdateNotificationWorkManager provideInstance(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParametersProvider, Provider<PushProvider> pushProvider) {
    return new UpdateNotificationWorkManager(contextProvider.get(), workerParametersProvider.get(), pushProvider.get());
  }

  public static UpdateNotificationWorkManagerFactory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParametersProvider, Provider<PushProvider> pushProvider) {
    return new UpdateNotificationWorkManagerFactory(contextProvider, workerParametersProvider, pushProvider);
  }
}
