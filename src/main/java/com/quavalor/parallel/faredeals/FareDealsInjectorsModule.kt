/*
 * Declares Dagger Android subcomponents so the fare-deals fragment, activities and price slider
 * widget can receive member injection. Each abstract method produces one generated injector. The
 * annotation's modules list sets which bindings that subcomponent adds to what the parent graph
 * already provides.
 */
package com.quavalor.parallel.faredeals

import com.quavalor.parallel.faredeals.bestfare.BestFaresActivity
import com.quavalor.parallel.faredeals.bestfare.filter.BestFaresFilterActivity
import com.quavalor.parallel.faredeals.bestfare.listfilter.BestFaresListFilterActivity
import com.quavalor.parallel.faredeals.bestfare.listfilter.PriceRangeSliderWidget
import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivity
import com.quavalor.parallel.faredeals.faredetails.calendar.v2.FareDealsCalendarPickerActivity
import com.quavalor.parallel.faredeals.faredetails.otherconditions.OtherConditionsActivity
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionActivity
import com.quavalor.parallel.faredeals.farelisting.FareListingActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FareDealsInjectorsModule {

    /**
     * Seven injectors, from here through the passenger-selection activity, include
     * FareDealsModule, so their targets can use its bindings.
     */
    @ContributesAndroidInjector(modules = [FareDealsModule::class])
    abstract fun fareDealsFragmentInjector(): FareDealsFragment

    @ContributesAndroidInjector(modules = [FareDealsModule::class])
    abstract fun bestFaresActivityInjector(): BestFaresActivity

    @ContributesAndroidInjector(modules = [FareDealsModule::class])
    abstract fun bestFaresFilterActivityInjector(): BestFaresFilterActivity

    @ContributesAndroidInjector(modules = [FareDealsModule::class])
    abstract fun bestFaresListFilterActivityInjector(): BestFaresListFilterActivity

    @ContributesAndroidInjector(modules = [FareDealsModule::class])
    abstract fun fareListingActivityInjector(): FareListingActivity

    @ContributesAndroidInjector(modules = [FareDealsModule::class])
    abstract fun fareDetailsActivityInjector(): FareDetailsActivity

    @ContributesAndroidInjector(modules = [FareDealsModule::class])
    abstract fun fareDetailsChoosePaxActivityInjector(): FareDetailsPassengerSelectionActivity

    /**
     * The last three injectors add no module, so their targets get only the bindings already
     * visible in the parent component.
     */
    @ContributesAndroidInjector
    abstract fun otherConditionsActivityInjector(): OtherConditionsActivity

    @ContributesAndroidInjector
    abstract fun fareDealsCalendarPickerActivityInjector(): FareDealsCalendarPickerActivity

    /**
     * The return type sets the injection target, and here that target is a widget rather than an
     * activity or fragment.
     */
    @ContributesAndroidInjector
    abstract fun contributesPriceRangeSliderWidget(): PriceRangeSliderWidget

}
