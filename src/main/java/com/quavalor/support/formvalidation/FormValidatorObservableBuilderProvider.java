/*
 * Hands out a new FormValidatorObservableBuilder with its own FormValidator and
 * FormValidationMatcherFactory on each get, so builders never share lists.
 */
package com.quavalor.support.formvalidation;

import javax.inject.Inject;

public class FormValidatorObservableBuilderProvider {

    @Inject
    public FormValidatorObservableBuilderProvider() {
        // Inject constructor
    }

    public FormValidatorObservableBuilder get(){
        return new FormValidatorObservableBuilder(new FormValidator(), new FormValidationMatcherFactory());
    }
}
