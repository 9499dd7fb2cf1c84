/*
 * Injects FormValidationDropdownFieldNonAutofill's single formValidator field. injectMembers takes
 * one FormValidator from the provider and assigns it through the static method, which works only
 * while that field stays package-visible.
 */
package com.quavalor.baseui.widgets;

import com.quavalor.support.formvalidation.FormValidator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FormValidationDropdownFieldNonAutofill_MembersInjector implements MembersInjector<FormValidationDropdownFieldNonAutofill> {
  private final Provider<FormValidator> formValidatorProvider;

  public FormValidationDropdownFieldNonAutofill_MembersInjector(
      Provider<FormValidator> formValidatorProvider) {
    this.formValidatorProvider = formValidatorProvider;
  }

  /**
   * Equivalent to the constructor. The provider is not queried until injectMembers runs.
   */
  public static MembersInjector<FormValidationDropdownFieldNonAutofill> create(
      Provider<FormValidator> formValidatorProvider) {
    return new FormValidationDropdownFieldNonAutofill_MembersInjector(formValidatorProvider);
  }

  @Override
  public void injectMembers(FormValidationDropdownFieldNonAutofill instance) {
    injectFormValidator(instance, formValidatorProvider.get());
  }

  /**
   * Static, so the assignment can also be made without a MembersInjector instance.
   */
  @InjectedFieldSignature("com.quavalor.baseui.widgets.FormValidationDropdownFieldNonAutofill.formValidator")
  public static void injectFormValidator(FormValidationDropdownFieldNonAutofill instance,
      FormValidator formValidator) {
    instance.formValidator = formValidator;
  }
}
