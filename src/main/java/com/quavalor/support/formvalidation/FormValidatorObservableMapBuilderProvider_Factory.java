/*
 * Dagger Factory for FormValidatorObservableMapBuilderProvider. create always returns the single
 * stateless INSTANCE. get, provideInstance and newFormValidatorObservableMapBuilderProvider each
 * construct a new provider with its no-argument constructor, so every request gets its own
 * provider.
 */
package com.quavalor.support.formvalidation;

import dagger.internal.Factory;

public final class FormValidatorObservableMapBuilderProvider_Factory implements Factory<FormValidatorObservableMapBuilderProvider> {
  private static final FormValidatorObservableMapBuilderProvider_Factory INSTANCE = new FormValidatorObservableMapBuilderProvider_Factory();

  @Override
  public FormValidatorObservableMapBuilderProvider get() {
    return provideInstance();
  }

  public static FormValidatorObservableMapBuilderProvider provideInstance() {
    return new FormValidatorObservableMapBuilderProvider();
  }

  public static FormValidatorObservableMapBuilderProvider_Factory create() {
    return INSTANCE;
  }

  public static FormValidatorObservableMapBuilderProvider newFormValidatorObservableMapBuilderProvider() {
    return new FormValidatorObservableMapBuilderProvider();
  }
}
