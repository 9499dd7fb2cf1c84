/*
 * Adds FirstNameWidget to the class-keyed AndroidInjector.Factory map, letting dagger.android look
 * up the widget's class and create a FirstNameWidgetSubcomponent that injects its members.
 */
package com.quavalor.baseui;

import com.quavalor.baseui.widgets.FirstNameWidget;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseUIInjectorsModule_ContributesFirstNameWidgetInjector.FirstNameWidgetSubcomponent.class)
public abstract class BaseUIInjectorsModule_ContributesFirstNameWidgetInjector {
    private BaseUIInjectorsModule_ContributesFirstNameWidgetInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(FirstNameWidget.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FirstNameWidgetSubcomponent.Factory builder);

    @Subcomponent
    public interface FirstNameWidgetSubcomponent extends AndroidInjector<FirstNameWidget> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FirstNameWidget> {
        }
    }
}
