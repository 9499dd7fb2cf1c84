/*
 * Dagger Factory for FormValidatorObservableBuilderProvider. create returns one shared INSTANCE,
 * which holds no state. get, provideInstance and newFormValidatorObservableBuilderProvider each
 * build a new provider through its no-argument constructor.
 */
package com.quavalor.support.formvalidation;

import dagger.internal.Factory;

public final class FormValidatorObservableBuilderProvider_Factory implements Factory<FormValidatorObservableBuilderProvider> {
  private static final FormValidatorObservableBuilderProvider_Factory INSTANCE = new FormValidatorObservableBuilderProvider_Factory();

  @Override
  public FormValidatorObservableBuilderProvider get() {
    return provideInstance();
  }

  public static FormValidatorObservableBuilderProvider provideInstance() {
    return new FormValidatorObservableBuilderProvider();
  }

  public static FormValidatorObservableBuilderProvider_Factory create() {
    return INSTANCE;
  }

  public static FormValidatorObservableBuilderProvider newFormValidatorObservableBuilderProvider() {
    return new FormValidatorObservableBuilderProvider();
  }
}
