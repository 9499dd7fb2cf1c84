/*
 * Sets FormValidationEditText's formValidator and matcherFactory fields. injectMembers resolves
 * the validator provider first, then the matcher-factory provider, and writes each value directly
 * into its package-visible field through the static methods. Those static methods also let a
 * caller inject one field on its own.
 */
package com.quavalor.baseui.widgets;

import com.quavalor.support.formvalidation.FormValidationMatcherFactory;
import com.quavalor.support.formvalidation.FormValidator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FormValidationEditText_MembersInjector implements MembersInjector<FormValidationEditText> {
  private final Provider<FormValidator> formValidatorProvider;

  /**
   * Supplies the FormValidationMatcherFactory that is written into the widget's matcherFactory
   * field.
   */
  private final Provider<FormValidationMatcherFactory> matcherFactoryProvider;

  public FormValidationEditText_MembersInjector(Provider<FormValidator> formValidatorProvider,
      Provider<FormValidationMatcherFactory> matcherFactoryProvider) {
    this.formValidatorProvider = formValidatorProvider;
    this.matcherFactoryProvider = matcherFactoryProvider;
  }

  /**
   * Same as the constructor, and nothing is resolved at creation time.
   */
  public static MembersInjector<FormValidationEditText> create(
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidationMatcherFactory> matcherFactoryProvider) {
    return new FormValidationEditText_MembersInjector(formValidatorProvider, matcherFactoryProvider);
  }

  /**
   * Both providers are queried on every call, so each injected widget gets whatever instances
   * those bindings return.
   */
  @Override
  public void injectMembers(FormValidationEditText instance) {
    injectFormValidator(instance, formValidatorProvider.get());
    injectMatcherFactory(instance, matcherFactoryProvider.get());
  }

  @InjectedFieldSignature("com.quavalor.baseui.widgets.FormValidationEditText.formValidator")
  public static void injectFormValidator(FormValidationEditText instance,
      FormValidator formValidator) {
    instance.formValidator = formValidator;
  }

  @InjectedFieldSignature("com.quavalor.baseui.widgets.FormValidationEditText.matcherFactory")
  public static void injectMatcherFactory(FormValidationEditText instance,
      FormValidationMatcherFactory matcherFactory) {
    instance.matcherFactory = matcherFactory;
  }
}
