/*
 * Returns a new FormValidatorObservableMapBuilder with its own FormValidator on each get, so
 * separate forms keep separate key maps.
 */
package com.quavalor.support.formvalidation;

import javax.inject.Inject;

public class FormValidatorObservableMapBuilderProvider {

    @Inject
    public FormValidatorObservableMapBuilderProvider() {
        // Inject constructor
    }

    public FormValidatorObservableMapBuilder get(){
        return new FormValidatorObservableMapBuilder(new FormValidator());
    }
}
