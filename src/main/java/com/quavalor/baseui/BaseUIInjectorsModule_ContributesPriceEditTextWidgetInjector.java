/*
 * Adds PriceEditTextWidget to the class-keyed AndroidInjector.Factory map, so dagger.android finds
 * a factory by the widget's class and creates a PriceEditTextWidgetSubcomponent that injects its
 * members.
 */
package com.quavalor.baseui;

import com.quavalor.baseui.widgets.PriceEditTextWidget;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseUIInjectorsModule_ContributesPriceEditTextWidgetInjector.PriceEditTextWidgetSubcomponent.class)
public abstract class BaseUIInjectorsModule_ContributesPriceEditTextWidgetInjector {
    /**
     * Private because the module holds only abstract binding declarations.
     */
    private BaseUIInjectorsModule_ContributesPriceEditTextWidgetInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(PriceEditTextWidget.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PriceEditTextWidgetSubcomponent.Factory builder);

    @Subcomponent
    public interface PriceEditTextWidgetSubcomponent extends AndroidInjector<PriceEditTextWidget> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PriceEditTextWidget> {
        }
    }
}
