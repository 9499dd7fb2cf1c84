/*
 * Fills FirstNameWidget's formValidator and matcherProvider fields. injectMembers fetches one
 * instance from each provider, the validator first, and assigns them directly. The static methods
 * perform those single assignments and rely on the fields being package-visible in this package.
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
public final class FirstNameWidget_MembersInjector implements MembersInjector<FirstNameWidget> {
  private final Provider<FormValidator> formValidatorProvider;

  /**
   * Supplies a FormValidationMatcherFactory, which is stored in the widget's field named
   * matcherProvider.
   */
  private final Provider<FormValidationMatcherFactory> matcherProvider;

  public FirstNameWidget_MembersInjector(Provider<FormValidator> formValidatorProvider,
      Provider<FormValidationMatcherFactory> matcherProvider) {
    this.formValidatorProvider = formValidatorProvider;
    this.matcherProvider = matcherProvider;
  }

  /**
   * Keeps both providers unresolved until injectMembers is called.
   */
  public static MembersInjector<FirstNameWidget> create(
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidationMatcherFactory> matcherProvider) {
    return new FirstNameWidget_MembersInjector(formValidatorProvider, matcherProvider);
  }

  /**
   * Provider values are fetched on every call, so two injected widgets may or may not share
   * instances, depending on the bindings.
   */
  @Override
  public void injectMembers(FirstNameWidget instance) {
    injectFormValidator(instance, formValidatorProvider.get());
    injectMatcherProvider(instance, matcherProvider.get());
  }

  @InjectedFieldSignature("com.quavalor.baseui.widgets.FirstNameWidget.formValidator")
  public static void injectFormValidator(FirstNameWidget instance,
      FormValidator formValidator) {
    instance.formValidator = formValidator;
  }

  @InjectedFieldSignature("com.quavalor.baseui.widgets.FirstNameWidget.matcherProvider")
  public static void injectMatcherProvider(FirstNameWidget instance,
      FormValidationMatcherFactory matcherProvider) {
    instance.matcherProvider = matcherProvider;
  }
}
