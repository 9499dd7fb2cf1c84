/*
 * Registers an injector factory for FormValidationDropdownFieldNonAutofill under its own class key
 * in the AndroidInjector.Factory map. The entry is separate from the one for
 * FormValidationDropdownField, since lookup goes by the exact class of the object being injected,
 * not its supertypes.
 */
package com.quavalor.baseui;

import com.quavalor.baseui.widgets.FormValidationDropdownFieldNonAutofill;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseUIInjectorsModule_ContributesFormValidationDropdownFieldNonAutofillInjector.FormValidationDropdownFieldNonAutofillSubcomponent.class)
public abstract class BaseUIInjectorsModule_ContributesFormValidationDropdownFieldNonAutofillInjector {
    private BaseUIInjectorsModule_ContributesFormValidationDropdownFieldNonAutofillInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(FormValidationDropdownFieldNonAutofill.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FormValidationDropdownFieldNonAutofillSubcomponent.Factory builder);

    @Subcomponent
    public interface FormValidationDropdownFieldNonAutofillSubcomponent extends AndroidInjector<FormValidationDropdownFieldNonAutofill> {
        /**
         * Dagger supplies this factory's implementation; it builds the subcomponent that injects
         * one instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FormValidationDropdownFieldNonAutofill> {
        }
    }
}
