/*
 * Registers a factory for a DateWidget injector in the class-keyed AndroidInjector.Factory map, so
 * dagger.android finds it by the widget's class and builds a DateWidgetSubcomponent that fills the
 * widget's injected members.
 */
package com.quavalor.baseui;

import com.quavalor.baseui.widgets.DateWidget;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseUIInjectorsModule_ContributesDateWidgetInjector.DateWidgetSubcomponent.class)
public abstract class BaseUIInjectorsModule_ContributesDateWidgetInjector {
    /**
     * The module only declares bindings, so it is never instantiated.
     */
    private BaseUIInjectorsModule_ContributesDateWidgetInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(DateWidget.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DateWidgetSubcomponent.Factory builder);

    @Subcomponent
    public interface DateWidgetSubcomponent extends AndroidInjector<DateWidget> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DateWidget> {
        }
    }
}
