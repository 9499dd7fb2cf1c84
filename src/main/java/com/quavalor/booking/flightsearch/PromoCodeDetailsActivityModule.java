/*
 * Registers a Dagger Android subcomponent for PromoCodeDetailsActivity, built with
 * PromoGraphModule. Its builder is bound into the injector-factory map under the activity's class,
 * so a lookup by that class finds the factory.
 */
package com.quavalor.booking.flightsearch;

import com.quavalor.booking.flightsearch.promocode.PromoCodeDetailsActivity;
import com.quavalor.booking.flightsearch.promocode.PromoGraphModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PromoCodeDetailsActivityModule.PromoCodeDetailsActivitySubcomponent.class)
public abstract class PromoCodeDetailsActivityModule {

    /**
     * Maps PromoCodeDetailsActivity to this subcomponent's builder, which serves as the injector
     * factory for that activity.
     */
    @Binds
    @IntoMap
    @ClassKey(PromoCodeDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindPromoCodeDetailsActivityInjectorFactory(
            PromoCodeDetailsActivitySubcomponent.PromoCodeDetailsActivitySubcomponentBuilder builder);

    @Subcomponent(modules = PromoGraphModule.class)
    public interface PromoCodeDetailsActivitySubcomponent extends AndroidInjector<PromoCodeDetailsActivity> {
        @Subcomponent.Builder
        abstract class PromoCodeDetailsActivitySubcomponentBuilder extends AndroidInjector.Builder<PromoCodeDetailsActivity> {
        }
    }
}
