/*
 * Registers Dagger Android injectors for the five in-flight menu activities, each installing
 * MenuModule so the activity can receive its presenter binding. The companion supplies the menu
 * storage: a database library built from the Context in the graph, and the InflightMenuStore it
 * yields, which InflightMenuCacheHelper depends on.
 */
package com.quavalor.menu

import android.content.Context

import com.quavalor.inflightmenu.database.InflightMenuDatabaseLibrary
import com.quavalor.inflightmenu.database.InflightMenuStore
import com.quavalor.menu.inflightamenities.InFlightAmenitiesActivity
import com.quavalor.menu.inflightbeverage.InFlightBeverageActivity
import com.quavalor.menu.inflightfood.InFlightFoodActivity
import com.quavalor.menu.inflightmenu.InFlightMenuActivity
import com.quavalor.menu.inflightsnacks.InFlightSnacksActivity

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class MenuInjectorModule {

    /**
     * Each entry generates a subcomponent for that activity whose graph includes MenuModule's
     * bindings.
     */
    @ContributesAndroidInjector(modules = [(MenuModule::class)])
    abstract fun inFlightMenuActivityInjector(): InFlightMenuActivity

    @ContributesAndroidInjector(modules = [(MenuModule::class)])
    abstract fun inFlightFoodActivityInjector(): InFlightFoodActivity

    @ContributesAndroidInjector(modules = [(MenuModule::class)])
    abstract fun inFlightBeverageActivityInjector(): InFlightBeverageActivity

    @ContributesAndroidInjector(modules = [(MenuModule::class)])
    abstract fun inFlightSnacksActivityInjector(): InFlightSnacksActivity

    @ContributesAndroidInjector(modules = [MenuModule::class])
    abstract fun inFlightAmenitiesActivityInjector(): InFlightAmenitiesActivity

    companion object {
        /**
         * Neither provider is scoped, so each request for the library or the store runs these
         * methods again and creates a new instance.
         */
        @Provides
        fun providesDigitalMenuDatabaseLibrary(context: Context): InflightMenuDatabaseLibrary {
            return InflightMenuDatabaseLibrary(context)
        }

        @Provides
        fun providesDigitalMenuStore(inflightMenuDatabaseLibrary: InflightMenuDatabaseLibrary): InflightMenuStore =
            inflightMenuDatabaseLibrary.inflightMenuDatabaseProvider()
    }
}
