/*
 * Lets dagger.android inject FormValidationEditText: the module adds that class to the class-keyed
 * AndroidInjector.Factory map, and the entry's factory creates a
 * FormValidationEditTextSubcomponent that fills the widget's injected members.
 */
package com.quavalor.baseui;

import com.quavalor.baseui.widgets.FormValidationEditText;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseUIInjectorsModule_ContributesFormValidationEditTextInjector.FormValidationEditTextSubcomponent.class)
public abstract class BaseUIInjectorsModule_ContributesFormValidationEditTextInjector {
    private BaseUIInjectorsModule_ContributesFormValidationEditTextInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(FormValidationEditText.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FormValidationEditTextSubcomponent.Factory builder);

    @Subcomponent
    public interface FormValidationEditTextSubcomponent extends AndroidInjector<FormValidationEditText> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FormValidationEditText> {
        }
    }
}
