/*
 * Supplies FormValidationExpiryDateEditText with its three injected collaborators: a
 * FormValidator, a FormValidationMatcherFactory and the CardExpiryValidator used by its format
 * check. create and the constructor only store the providers. injectMembers calls get() on each
 * provider and passes the values to static setters that assign the widget's package-private
 * fields, which is why this class sits in the widget's package.
 */
package com.quavalor.ui.widgets;

import com.quavalor.booking.payment.details.CardExpiryValidator;
import com.quavalor.support.formvalidation.FormValidationMatcherFactory;
import com.quavalor.support.formvalidation.FormValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormValidationExpiryDateEditText_MembersInjector implements MembersInjector<FormValidationExpiryDateEditText> {
  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<FormValidationMatcherFactory> matcherFactoryProvider;

  /**
   * Feeds expiryDateValidator, which the widget's format check calls on every five-character
   * input; if it were left unset, that call would throw a NullPointerException.
   */
  private final Provider<CardExpiryValidator> expiryDateValidatorProvider;

  public FormValidationExpiryDateEditText_MembersInjector(
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidationMatcherFactory> matcherFactoryProvider,
      Provider<CardExpiryValidator> expiryDateValidatorProvider) {
    this.formValidatorProvider = formValidatorProvider;
    this.matcherFactoryProvider = matcherFactoryProvider;
    this.expiryDateValidatorProvider = expiryDateValidatorProvider;
  }

  public static MembersInjector<FormValidationExpiryDateEditText> create(
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidationMatcherFactory> matcherFactoryProvider,
      Provider<CardExpiryValidator> expiryDateValidatorProvider) {
    return new FormValidationExpiryDateEditText_MembersInjector(formValidatorProvider, matcherFactoryProvider, expiryDateValidatorProvider);
  }

  @Override
  public void injectMembers(FormValidationExpiryDateEditText instance) {
    injectFormValidator(instance, formValidatorProvider.get());
    injectMatcherFactory(instance, matcherFactoryProvider.get());
    // The order of these three assignments does not matter to the widget. Injection finishes
    // before setup reads any of these fields.
    injectExpiryDateValidator(instance, expiryDateValidatorProvider.get());
  }

  public static void injectFormValidator(FormValidationExpiryDateEditText instance,
      FormValidator formValidator) {
    instance.formValidator = formValidator;
  }

  public static void injectMatcherFactory(FormValidationExpiryDateEditText instance,
      FormValidationMatcherFactory matcherFactory) {
    instance.matcherFactory = matcherFactory;
  }

  public static void injectExpiryDateValidator(FormValidationExpiryDateEditText instance,
      CardExpiryValidator expiryDateValidator) {
    // Can be called alone, for example to give a widget a specific CardExpiryValidator without
    // going through the providers.
    instance.expiryDateValidator = expiryDateValidator;
  }
}
