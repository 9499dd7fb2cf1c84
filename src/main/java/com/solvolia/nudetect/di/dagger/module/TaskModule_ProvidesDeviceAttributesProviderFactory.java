/*
 * Dagger factory for TaskModule's DeviceAttributesProvider binding. get() and the static helper
 * both call the module's provides method and reject a null result through
 * checkNotNullFromProvides. It holds only the module and caches nothing, leaving any sharing of
 * instances to the component.
 */
package com.solvolia.nudetect.di.dagger.module;

import com.solvolia.nudetect.data.local.DeviceAttributesProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TaskModule_ProvidesDeviceAttributesProviderFactory implements Factory<DeviceAttributesProvider> {
  private final TaskModule module;

  public TaskModule_ProvidesDeviceAttributesProviderFactory(TaskModule module) {
    this.module = module;
  }

  @Override
  public DeviceAttributesProvider get() {
    return providesDeviceAttributesProvider(module);
  }

  public static TaskModule_ProvidesDeviceAttributesProviderFactory create(TaskModule module) {
    return new TaskModule_ProvidesDeviceAttributesProviderFactory(module);
  }

  public static DeviceAttributesProvider providesDeviceAttributesProvider(TaskModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceAttributesProvider());
  }
}
