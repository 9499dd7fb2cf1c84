/*
 * Binds each in-flight screen's presenter interface to its concrete presenter class for Dagger, so
 * activities can request the contract type while Dagger constructs the implementation.
 */
package com.quavalor.menu

import com.quavalor.menu.inflightamenities.InFlightAmenitiesContract
import com.quavalor.menu.inflightamenities.InFlightAmenitiesPresenter
import com.quavalor.menu.inflightbeverage.InFlightBeverageContract
import com.quavalor.menu.inflightbeverage.InFlightBeveragePresenter
import com.quavalor.menu.inflightfood.InFlightFoodContract
import com.quavalor.menu.inflightfood.InFlightFoodPresenter
import com.quavalor.menu.inflightmenu.InFlightMenuContract
import com.quavalor.menu.inflightmenu.InFlightMenuPresenter
import com.quavalor.menu.inflightsnacks.InFlightSnacksContract
import com.quavalor.menu.inflightsnacks.InFlightSnacksPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class MenuModule {

    @Binds
    abstract fun providesInFlightMenuPresenter(inFlightMenuPresenter: InFlightMenuPresenter): InFlightMenuContract.Presenter

    @Binds
    abstract fun providesInFlightFoodPresenter(inFlightFoodPresenter: InFlightFoodPresenter): InFlightFoodContract.Presenter

    @Binds
    abstract fun providesInFlightBeveragePresenter(inFlightBeveragePresenter: InFlightBeveragePresenter): InFlightBeverageContract.Presenter

    @Binds
    abstract fun providesInFlightSnacksPresenter(inFlightSnacksPresenter: InFlightSnacksPresenter): InFlightSnacksContract.Presenter

    @Binds
    abstract fun providesInFlightAmenitiesPresenter(inFlightAmenitiesPresenter: InFlightAmenitiesPresenter): InFlightAmenitiesContract.Presenter
}
