/*
 * Dagger factory for LocationProcessingTask. It keeps providers for the disabling and
 * last-location use cases; each get() asks both providers and passes the results to newInstance,
 * which calls the constructor. create() builds the factory from the providers, while newInstance
 * lets a component build the task from ready use cases. Nothing is cached, so each get() makes a
 * new task.
 */
package com.solvolia.nudetect.presentation;

import com.solvolia.nudetect.domain.usecase.DisableLocationProcessingUseCase;
import com.solvolia.nudetect.domain.usecase.GetLastLocationUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class LocationProcessingTask_Factory implements Factory<LocationProcessingTask> {
  private final Provider<DisableLocationProcessingUseCase> disableLocationProcessingUseCaseProvider;

  private final Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider;

  public LocationProcessingTask_Factory(Provider<DisableLocationProcessingUseCase> disableLocationProcessingUseCaseProvider, Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider) {
    this.disableLocationProcessingUseCaseProvider = disableLocationProcessingUseCaseProvider;
    this.getLastLocationUseCaseProvider = getLastLocationUseCaseProvider;
  }

  @Override
  public LocationProcessingTask get() {
    // Providers are asked only here, not in the constructor, so the use cases are built only when
    // a task is requested, the disabling use case first.
    return newInstance(disableLocationProcessingUseCaseProvider.get(), getLastLocationUseCaseProvider.get());
  }

  public static LocationProcessingTask_Factory create(Provider<DisableLocationProcessingUseCase> disableLocationProcessingUseCaseProvider, Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider) {
    return new LocationProcessingTask_Factory(disableLocationProcessingUseCaseProvider, getLastLocationUseCaseProvider);
  }

  public static LocationProcessingTask newInstance(DisableLocationProcessingUseCase disableLocationProcessingUseCase, GetLastLocationUseCase getLastLocationUseCase) {
    return new LocationProcessingTask(disableLocationProcessingUseCase, getLastLocationUseCase);
  }
}
