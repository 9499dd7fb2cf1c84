/*
 * Registers an injector for PriceRangeSliderWidget under its class key in the injector-factory
 * map. Its subcomponent lists no modules of its own, so the widget can be given only bindings that
 * the parent graph already exposes.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.parallel.faredeals.bestfare.listfilter.PriceRangeSliderWidget;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FareDealsInjectorsModule_ContributesPriceRangeSliderWidget.PriceRangeSliderWidgetSubcomponent.class)
public abstract class FareDealsInjectorsModule_ContributesPriceRangeSliderWidget {

    /**
     * With no modules attached, any dependency the widget needs must already be bound in the
     * enclosing component.
     */
    @Subcomponent
    public interface PriceRangeSliderWidgetSubcomponent extends AndroidInjector<PriceRangeSliderWidget> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PriceRangeSliderWidget> {}
    }

    /**
     * The constructor is private, so this abstract holder is never instantiated.
     */
    private FareDealsInjectorsModule_ContributesPriceRangeSliderWidget() {}

    @Binds
    @IntoMap
    @ClassKey(PriceRangeSliderWidget.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PriceRangeSliderWidgetSubcomponent.Factory builder);
}
