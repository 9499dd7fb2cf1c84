/*
 * Puts an injector factory for FormValidationDropdownField into the class-keyed
 * AndroidInjector.Factory map, so dagger.android can find it by the field's class and create a
 * FormValidationDropdownFieldSubcomponent that injects the field's members.
 */
package com.quavalor.baseui;

import com.quavalor.baseui.widgets.FormValidationDropdownField;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseUIInjectorsModule_ContributesFormValidationDropdownFieldInjector.FormValidationDropdownFieldSubcomponent.class)
public abstract class BaseUIInjectorsModule_ContributesFormValidationDropdownFieldInjector {
    private BaseUIInjectorsModule_ContributesFormValidationDropdownFieldInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(FormValidationDropdownField.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FormValidationDropdownFieldSubcomponent.Factory builder);

    /**
     * Its only job is member injection of one FormValidationDropdownField, done through the
     * inherited inject method of AndroidInjector.
     */
    @Subcomponent
    public interface FormValidationDropdownFieldSubcomponent extends AndroidInjector<FormValidationDropdownField> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FormValidationDropdownField> {
        }
    }
}
