/*
 * Obtains a DynatraceUserActionManager by delegating to
 * DynatraceSupportModules.providesDynatraceUserActionMananger with the enabled flag. The instance
 * path (get, then provideInstance) reads the flag from a Provider on each call. The static
 * proxyProvidesDynatraceUserActionMananger takes a plain boolean, and
 * DaggerDynatraceSupportComponent calls it directly. All paths end in a check that throws if the
 * module returns null.
 */
package com.quavalor.dynatracesupport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynatraceSupportModules_ProvidesDynatraceUserActionManangerFactory implements Factory<DynatraceUserActionManager> {
  private final DynatraceSupportModules module;

  private final Provider<Boolean> isDynatraceEnabledProvider;

  public DynatraceSupportModules_ProvidesDynatraceUserActionManangerFactory(DynatraceSupportModules module,
      Provider<Boolean> isDynatraceEnabledProvider) {
    this.module = module;
    this.isDynatraceEnabledProvider = isDynatraceEnabledProvider;
  }

  @Override
  public DynatraceUserActionManager get() {
    return provideInstance(module, isDynatraceEnabledProvider);
  }

  public static DynatraceUserActionManager provideInstance(DynatraceSupportModules module,
      Provider<Boolean> isDynatraceEnabledProvider) {
    // The flag is read at call time, so a provider whose value changes yields managers built with
    // the newer setting on later calls.
    return proxyProvidesDynatraceUserActionMananger(module, isDynatraceEnabledProvider.get());
  }

  public static DynatraceSupportModules_ProvidesDynatraceUserActionManangerFactory create(
      DynatraceSupportModules module, Provider<Boolean> isDynatraceEnabledProvider) {
    return new DynatraceSupportModules_ProvidesDynatraceUserActionManangerFactory(module, isDynatraceEnabledProvider);
  }

  public static DynatraceUserActionManager proxyProvidesDynatraceUserActionMananger(
      DynatraceSupportModules instance, boolean isDynatraceEnabled) {
    return Preconditions.checkNotNull(
        instance.providesDynatraceUserActionMananger(isDynatraceEnabled), "Cannot return null from a non-@Nullable @Provides method");
  }
}
