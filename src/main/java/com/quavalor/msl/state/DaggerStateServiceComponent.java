/*
 * Builds the StateServiceComponent. The Builder takes a StateServiceModule, and build() will not
 * proceed without one. The resulting implementation answers each stateService() call by asking the
 * module, through its provides factory, for a StateService.
 */
package com.quavalor.msl.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerStateServiceComponent {
  private DaggerStateServiceComponent() {
  }

  // Callers must pass a module to the returned builder before build(), because the component has
  // no default module.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private StateServiceModule stateServiceModule;

    private Builder() {
    }

    public StateServiceComponent build() {
      // Throws IllegalStateException if stateServiceModule() was never called, so a built
      // component never holds a null module.
      Preconditions.checkBuilderRequirement(stateServiceModule, StateServiceModule.class);
      return new StateServiceComponentImpl(stateServiceModule);
    }

    public Builder stateServiceModule(StateServiceModule stateServiceModule) {
      // A null module fails here at once with a NullPointerException, rather than later at
      // build().
      this.stateServiceModule = Preconditions.checkNotNull(stateServiceModule);
      return this;
    }
  }

  private static final class StateServiceComponentImpl implements StateServiceComponent {
    private final StateServiceComponentImpl stateServiceComponentImpl = this;

    private final StateServiceModule stateServiceModule;

    private StateServiceComponentImpl(StateServiceModule stateServiceModuleParam) {
      this.stateServiceModule = stateServiceModuleParam;
    }

    @Override
    public StateService stateService() {
      // Nothing is cached here: every call runs the module method again, which calls
      // retrofit.create anew.
      return StateServiceModule_ProvidesStateServiceFactory.providesStateService(stateServiceModule);
    }
  }
}
