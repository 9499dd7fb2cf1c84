/*
 * Hands out DynatraceUserActionManager objects built from a DynatraceSupportModules instance and a
 * required enabled flag. The Builder gathers both, build() checks them, and initialize copies them
 * into the component. Each dynatraceUserActionManager() call then asks the module directly, with
 * no caching.
 */
package com.quavalor.dynatracesupport;

import dagger.internal.Preconditions;

public final class DaggerDynatraceSupportComponent implements DynatraceSupportComponent {
  private DynatraceSupportModules dynatraceSupportModules;

  private Boolean bindIsDynatraceEnabled;

  private DaggerDynatraceSupportComponent(Builder builder) {
    initialize(builder);
  }

  public static DynatraceSupportComponent.Builder builder() {
    return new DaggerDynatraceSupportComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerDynatraceSupportComponent.Builder builder) {
    this.dynatraceSupportModules = builder.dynatraceSupportModules;
    this.bindIsDynatraceEnabled = builder.bindIsDynatraceEnabled;
  }

  @Override
  public DynatraceUserActionManager dynatraceUserActionManager() {
    return DynatraceSupportModules_ProvidesDynatraceUserActionManangerFactory
        .proxyProvidesDynatraceUserActionMananger(this.dynatraceSupportModules, bindIsDynatraceEnabled);
  }

  private static final class Builder implements DynatraceSupportComponent.Builder {
    private DynatraceSupportModules dynatraceSupportModules;

    private Boolean bindIsDynatraceEnabled;

    @Override
    public DynatraceSupportComponent build() {
      // This builder has no setter for the module, so build() always falls back to a fresh default
      // DynatraceSupportModules here.
      if (dynatraceSupportModules == null) {
        this.dynatraceSupportModules = new DynatraceSupportModules();
      }
      // The flag has no default: calling build() before bindIsDynatraceEnabled throws.
      if (bindIsDynatraceEnabled == null) {
        throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynatraceSupportComponent(this);
    }

    @Override
    public DaggerDynatraceSupportComponent.Builder bindIsDynatraceEnabled(boolean bindIsDynatraceEnabled) {
      this.bindIsDynatraceEnabled = Preconditions.checkNotNull(bindIsDynatraceEnabled);
      return this;
    }

  }
}
