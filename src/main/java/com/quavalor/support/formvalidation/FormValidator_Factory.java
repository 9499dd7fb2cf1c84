/*
 * Dagger Factory for FormValidator. create returns the single shared INSTANCE, while get,
 * provideInstance and newFormValidator each create a new FormValidator.
 */
package com.quavalor.support.formvalidation;

import dagger.internal.Factory;

public final class FormValidator_Factory implements Factory<FormValidator> {
  private static final FormValidator_Factory INSTANCE = new FormValidator_Factory();

  @Override
  public FormValidator get() {
    return provideInstance();
  }

  public static FormValidator provideInstance() {
    return new FormValidator();
  }

  public static FormValidator_Factory create() {
    return INSTANCE;
  }

  public static FormValidator newFormValidator() {
    return new FormValidator();
  }
}
