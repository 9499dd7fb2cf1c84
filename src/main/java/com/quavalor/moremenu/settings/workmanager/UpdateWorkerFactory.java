/*
 * Supplies SettingsWorkerFactory objects, each built from a WorkerComponent.Builder obtained from
 * the held provider at call time.
 */
package com.quavalor.moremenu.settings.workmanager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateWorkerFactory implements Factory<SettingsWorkerFactory> {
  private final Provider<WorkerComponent.Builder> dependencyProvider;

  @Override
  public SettingsWorkerFactory get() {
    return createInstance();
  }

  public UpdateWorkerFactory(Provider<WorkerComponent.Builder> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public SettingsWorkerFactory createInstance() {
    return provideInstance(dependencyProvider);
  }

  public static SettingsWorkerFactory provideInstance(
      Provider<WorkerComponent.Builder> dependencyProvider) {
    // A new SettingsWorkerFactory is made on every get, and it receives whatever builder the
    // provider returns for that call.
    return new SettingsWorkerFactory(dependencyProvider.get());
  }

  public static UpdateWorkerFactory create(Provider<WorkerComponent.Builder> dependencyProvider) {
    return new UpdateWorkerFactory(dependencyProvider);
  }
}
