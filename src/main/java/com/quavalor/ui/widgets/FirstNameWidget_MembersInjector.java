/*
 * Fills the two @Inject fields of a FirstNameWidget, its FormValidator and
 * FormValidationMatcherFactory, which the widget's setup uses to build its validation streams.
 * injectMembers takes one value from each stored Provider and writes it into the widget through
 * the static setters.
 */
package com.quavalor.ui.widgets;

import com.quavalor.support.formvalidation.FormValidationMatcherFactory;
import com.quavalor.support.formvalidation.FormValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstNameWidget_MembersInjector implements MembersInjector<FirstNameWidget> {
  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<FormValidationMatcherFactory> matcherProvider;

  public FirstNameWidget_MembersInjector(Provider<FormValidator> formValidatorProvider,
      Provider<FormValidationMatcherFactory> matcherProvider) {
    this.formValidatorProvider = formValidatorProvider;
    this.matcherProvider = matcherProvider;
  }

  public static MembersInjector<FirstNameWidget> create(
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidationMatcherFactory> matcherProvider) {
    return new FirstNameWidget_MembersInjector(formValidatorProvider, matcherProvider);
  }

  /**
   * Each call asks each Provider once. Whether separate widgets share instances depends on the
   * Providers' scoping.
   */
  @Override
  public void injectMembers(FirstNameWidget instance) {
    injectFormValidator(instance, formValidatorProvider.get());
    injectMatcherProvider(instance, matcherProvider.get());
  }

  /**
   * The field is assigned directly with no null check, so a null value is stored as given.
   */
  public static void injectFormValidator(
      FirstNameWidget instance, FormValidator formValidator) {
    instance.formValidator = formValidator;
  }

  public static void injectMatcherProvider(
      FirstNameWidget instance, FormValidationMatcherFactory matcherProvider) {
    instance.matcherProvider = matcherProvider;
  }
}
