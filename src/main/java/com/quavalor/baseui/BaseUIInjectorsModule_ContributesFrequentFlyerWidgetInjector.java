/*
 * Maps FrequentFlyerWidget's class to a factory for a FrequentFlyerWidgetSubcomponent in the
 * AndroidInjector.Factory multibinding, so dagger.android can inject the widget's members by
 * looking up its class.
 */
package com.quavalor.baseui;

import com.quavalor.baseui.widgets.frequentflyer.FrequentFlyerWidget;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseUIInjectorsModule_ContributesFrequentFlyerWidgetInjector.FrequentFlyerWidgetSubcomponent.class)
public abstract class BaseUIInjectorsModule_ContributesFrequentFlyerWidgetInjector {
    private BaseUIInjectorsModule_ContributesFrequentFlyerWidgetInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(FrequentFlyerWidget.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FrequentFlyerWidgetSubcomponent.Factory builder);

    /**
     * The subcomponent is declared in the module's subcomponents list above, which is what
     * attaches it to the parent component.
     */
    @Subcomponent
    public interface FrequentFlyerWidgetSubcomponent extends AndroidInjector<FrequentFlyerWidget> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FrequentFlyerWidget> {
        }
    }
}
