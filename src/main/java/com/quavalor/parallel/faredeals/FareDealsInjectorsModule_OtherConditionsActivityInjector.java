/*
 * Registers the injector factory for OtherConditionsActivity under that class in the injector map.
 * The subcomponent names no modules, so the activity can receive only what the parent graph
 * provides.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.parallel.faredeals.faredetails.otherconditions.OtherConditionsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FareDealsInjectorsModule_OtherConditionsActivityInjector.OtherConditionsActivitySubcomponent.class)
public abstract class FareDealsInjectorsModule_OtherConditionsActivityInjector {

    /**
     * Because no modules are attached here, FareDealsModule bindings are visible only if a parent
     * component supplies them.
     */
    @Subcomponent
    public interface OtherConditionsActivitySubcomponent extends AndroidInjector<OtherConditionsActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<OtherConditionsActivity> {}
    }

    private FareDealsInjectorsModule_OtherConditionsActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(OtherConditionsActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(OtherConditionsActivitySubcomponent.Factory builder);
}
