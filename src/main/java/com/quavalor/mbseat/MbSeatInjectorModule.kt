/*
 * Uses ContributesAndroidInjector to give Dagger one subcomponent per seat activity: selection,
 * map view, cost breakdown and selection success. Each method's return type names the activity to
 * inject, and its modules list adds that activity's bindings.
 */
package com.quavalor.mbseat

import com.quavalor.mbseat.costbreakdown.MbSeatCostBreakdownActivity
import com.quavalor.mbseat.costbreakdown.MbSeatCostBreakdownModule
import com.quavalor.mbseat.seatmapview.MbSeatMapViewActivity
import com.quavalor.mbseat.seatmapview.MbSeatMapViewModule
import com.quavalor.mbseat.seatselection.MbSeatSelectionActivity
import com.quavalor.mbseat.seatselection.success.MbSeatSelectionSuccessActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MbSeatInjectorModule {

    @ContributesAndroidInjector(modules = arrayOf(MbSeatSelectionModule::class))
    abstract fun mbSeatSelectionActivityInjector(): MbSeatSelectionActivity

    @ContributesAndroidInjector(modules = arrayOf(MbSeatMapViewModule::class))
    abstract fun mbSeatMapViewActivity(): MbSeatMapViewActivity

    @ContributesAndroidInjector(modules = arrayOf(MbSeatCostBreakdownModule::class))
    abstract fun mbSeatCostBreakdownActivity(): MbSeatCostBreakdownActivity

    /**
     * The success activity reuses MbSeatSelectionModule, the same module as the selection
     * activity, so both get bindings from it.
     */
    @ContributesAndroidInjector(modules = arrayOf(MbSeatSelectionModule::class))
    abstract fun mbSeatSelectionSuccessActivity(): MbSeatSelectionSuccessActivity
}
