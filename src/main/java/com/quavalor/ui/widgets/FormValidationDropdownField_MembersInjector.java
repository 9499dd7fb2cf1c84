/*
 * Dagger MembersInjector for the dropdown view. On every injectMembers call it takes a
 * FormValidator from its one provider and assigns it to the package-private field through the
 * static helper, which can also be called on its own.
 */
package com.quavalor.ui.widgets;

import com.quavalor.support.formvalidation.FormValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormValidationDropdownField_MembersInjector implements MembersInjector<FormValidationDropdownField> {
    private final Provider<FormValidator> formValidatorProvider;

    public FormValidationDropdownField_MembersInjector(Provider<FormValidator> formValidatorProvider) {
        this.formValidatorProvider = formValidatorProvider;
    }

    public static MembersInjector<FormValidationDropdownField> create(Provider<FormValidator> formValidatorProvider) {
        return new FormValidationDropdownField_MembersInjector(formValidatorProvider);
    }

    @Override
    public void injectMembers(FormValidationDropdownField instance) {
        injectFormValidator(instance, formValidatorProvider.get());
    }

    public static void injectFormValidator(FormValidationDropdownField instance, FormValidator formValidator) {
        instance.formValidator = formValidator;
    }
}
