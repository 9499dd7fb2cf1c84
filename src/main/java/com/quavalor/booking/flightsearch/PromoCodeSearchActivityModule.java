/*
 * Declares a Dagger subcomponent for PromoCodeSearchActivity, built with PromoSearchGraphModule,
 * and links it to this module. Unlike the details module, it adds no injector factory to the map.
 */
package com.quavalor.booking.flightsearch;

import com.quavalor.booking.flightsearch.promocode.PromoCodeSearchActivity;
import com.quavalor.booking.flightsearch.promocode.PromoSearchGraphModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = PromoCodeSearchActivityModule.PromoCodeSearchActivitySubcomponent.class)
public abstract class PromoCodeSearchActivityModule {

    @Subcomponent(modules = PromoSearchGraphModule.class)
    public interface PromoCodeSearchActivitySubcomponent extends AndroidInjector<PromoCodeSearchActivity> {
        @Subcomponent.Builder
        abstract class PromoCodeSearchActivitySubcomponentBuilder extends AndroidInjector.Builder<PromoCodeSearchActivity> {
        }
    }
}
