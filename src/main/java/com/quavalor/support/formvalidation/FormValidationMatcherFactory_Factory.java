/*
 * Dagger factory for FormValidationMatcherFactory, which has no dependencies. create always
 * returns the single static factory, while get, provideInstance and
 * newFormValidationMatcherFactory each build a new matcher factory.
 */
package com.quavalor.support.formvalidation;

import dagger.internal.Factory;

public final class FormValidationMatcherFactory_Factory implements Factory<FormValidationMatcherFactory> {
  private static final FormValidationMatcherFactory_Factory INSTANCE = new FormValidationMatcherFactory_Factory();

  @Override
  public FormValidationMatcherFactory get() {
    return provideInstance();
  }

  public static FormValidationMatcherFactory provideInstance() {
    return new FormValidationMatcherFactory();
  }

  public static FormValidationMatcherFactory_Factory create() {
    return INSTANCE;
  }

  public static FormValidationMatcherFactory newFormValidationMatcherFactory() {
    return new FormValidationMatcherFactory();
  }
}
