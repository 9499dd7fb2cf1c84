/*
 * Adapts StateServiceModule to Dagger's Factory interface. get() and the static
 * providesStateService both end in the module method, and the static form is what the component
 * calls directly.
 */
package com.quavalor.msl.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StateServiceModule_ProvidesStateServiceFactory implements Factory<StateService> {
  private final StateServiceModule module;

  public StateServiceModule_ProvidesStateServiceFactory(StateServiceModule module) {
    this.module = module;
  }

  @Override
  public StateService get() {
    return providesStateService(module);
  }

  public static StateServiceModule_ProvidesStateServiceFactory create(StateServiceModule module) {
    return new StateServiceModule_ProvidesStateServiceFactory(module);
  }

  public static StateService providesStateService(StateServiceModule instance) {
    // Rejects a null from the module method with a NullPointerException, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesStateService());
  }
}
