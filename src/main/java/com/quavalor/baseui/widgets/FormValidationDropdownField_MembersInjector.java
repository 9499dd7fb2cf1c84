/*
 * Injects FormValidationDropdownField's formValidator field. Each injectMembers call takes one
 * value from the held provider and assigns it directly, which requires the field to be
 * package-visible here.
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
public final class FormValidationDropdownField_MembersInjector implements MembersInjector<FormValidationDropdownField> {
  private final Provider<FormValidator> formValidatorProvider;

  public FormValidationDropdownField_MembersInjector(
      Provider<FormValidator> formValidatorProvider) {
    this.formValidatorProvider = formValidatorProvider;
  }

  /**
   * The provider stays unresolved until injection, so nothing is looked up at creation time.
   */
  public static MembersInjector<FormValidationDropdownField> create(
      Provider<FormValidator> formValidatorProvider) {
    return new FormValidationDropdownField_MembersInjector(formValidatorProvider);
  }

  @Override
  public void injectMembers(FormValidationDropdownField instance) {
    injectFormValidator(instance, formValidatorProvider.get());
  }

  /**
   * The annotation names the exact field this static method writes.
   */
  @InjectedFieldSignature("com.quavalor.baseui.widgets.FormValidationDropdownField.formValidator")
  public static void injectFormValidator(FormValidationDropdownField instance,
      FormValidator formValidator) {
    instance.formValidator = formValidator;
  }
}
