/*
 * Fills the two injected fields of a FormValidationEditText from Dagger providers. injectMembers
 * calls get() on each provider once per widget and hands the values to the static setters, which
 * write the widget's package-private fields directly. That is why this class has to sit in the
 * widget's package. The static setters can also be called on their own with a value already in
 * hand.
 */
package com.quavalor.ui.widgets;

import com.quavalor.support.formvalidation.FormValidationMatcherFactory;
import com.quavalor.support.formvalidation.FormValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormValidationEditText_MembersInjector implements MembersInjector<FormValidationEditText> {
  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<FormValidationMatcherFactory> matcherFactoryProvider;

  public FormValidationEditText_MembersInjector(Provider<FormValidator> formValidatorProvider,
      Provider<FormValidationMatcherFactory> matcherFactoryProvider) {
    this.formValidatorProvider = formValidatorProvider;
    this.matcherFactoryProvider = matcherFactoryProvider;
  }

  public static MembersInjector<FormValidationEditText> create(
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidationMatcherFactory> matcherFactoryProvider) {
    return new FormValidationEditText_MembersInjector(formValidatorProvider, matcherFactoryProvider);
  }

  @Override
  public void injectMembers(FormValidationEditText instance) {
    // Each injectMembers call asks the providers again, so whether two widgets share one
    // FormValidator depends on how the providers are scoped.
    injectFormValidator(instance, formValidatorProvider.get());
    injectMatcherFactory(instance, matcherFactoryProvider.get());
  }

  public static void injectFormValidator(FormValidationEditText instance,
      FormValidator formValidator) {
    instance.formValidator = formValidator;
  }

  public static void injectMatcherFactory(FormValidationEditText instance,
      FormValidationMatcherFactory matcherFactory) {
    instance.matcherFactory = matcherFactory;
  }
}
