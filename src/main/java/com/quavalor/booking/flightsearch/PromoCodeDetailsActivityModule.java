package com.quavalor.booking.flightsearch;

import com.quavalor.booking.flightsearch.promocode.PromoCodeDetailsActivity;
import com.quavalor.booking.flightsearch.promocode.PromoGraphModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects PromoCodeDetailsActivity, using bindings from
 * PromoGraphModule.
 */
@Module(subcomponents = PromoCodeDetailsActivityModule.PromoCodeDetailsActivitySubcomponent.class)
public abstract class PromoCodeDetailsActivityModule {

    @Subcomponent(modules = PromoGraphModule.class)
    public interface PromoCodeDetailsActivitySubcomponent extends AndroidInjector<PromoCodeDetailsActivity> {
        /**
         * Adds nothing of its own. AndroidInjector.Builder supplies seeding of the activity
         * instance and build().
         */
        @Subcomponent.Builder
        abstract class PromoCodeDetailsActivitySubcomponentBuilder extends AndroidInjector.Builder<PromoCodeDetailsActivity> {
        }
    }
}
