/*
 * Assembles a LiveActivityServiceComponent from one required LiveActivityServiceModule.
 * Builder.liveActivityServiceModule(...) must be called before build(), which wraps the module in
 * the private implementation. Every liveActivityService() call goes through the factory's static
 * provides method to the module again, because this class keeps no cached result.
 */
package com.quavalor.msl.liveactivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLiveActivityServiceComponent {
  private DaggerLiveActivityServiceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LiveActivityServiceModule liveActivityServiceModule;

    private Builder() {
    }

    public LiveActivityServiceComponent build() {
      // build() throws IllegalStateException when no module was supplied.
      Preconditions.checkBuilderRequirement(liveActivityServiceModule, LiveActivityServiceModule.class);
      return new LiveActivityServiceComponentImpl(liveActivityServiceModule);
    }

    public Builder liveActivityServiceModule(LiveActivityServiceModule liveActivityServiceModule) {
      // Rejects a null module immediately with a NullPointerException, and returns the builder so
      // calls can be chained.
      this.liveActivityServiceModule = Preconditions.checkNotNull(liveActivityServiceModule);
      return this;
    }
  }

  private static final class LiveActivityServiceComponentImpl implements LiveActivityServiceComponent {
    private final LiveActivityServiceComponentImpl liveActivityServiceComponentImpl = this;

    private final LiveActivityServiceModule liveActivityServiceModule;

    private LiveActivityServiceComponentImpl(LiveActivityServiceModule liveActivityServiceModule) {
      this.liveActivityServiceModule = liveActivityServiceModule;
    }

    @Override
    public LiveActivityService liveActivityService() {
      // Each call asks the module again; any single-instance behaviour would have to come from the
      // module itself.
      return LiveActivityServiceModule_ProvidesLiveActivityServiceFactory.providesLiveActivityService(liveActivityServiceModule);
    }
  }
}
