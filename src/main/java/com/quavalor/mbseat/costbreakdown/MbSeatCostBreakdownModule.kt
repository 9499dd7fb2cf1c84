/*
 * Tells Dagger to supply MbSeatCostBreakdownPresenter wherever the contract's Presenter interface
 * is injected.
 */
package com.quavalor.mbseat.costbreakdown

import dagger.Binds
import dagger.Module

@Module
abstract class MbSeatCostBreakdownModule {

    @Binds
    abstract fun providesMbSeatCostBreakdownPresenter(mbSeatCostBreakdownPresenter: MbSeatCostBreakdownPresenter): MbSeatCostBreakdownContract.Presenter
}
