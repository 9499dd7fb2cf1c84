/*
 * Dagger module that binds the seat selection presenters to their contract interfaces and builds
 * the seat service from the shared Retrofit instance.
 */
package com.quavalor.mbseat

import com.quavalor.mbseat.seatselection.MbSeatSelectionContract
import com.quavalor.mbseat.seatselection.MbSeatSelectionPresenter
import com.quavalor.mbseat.seatselection.success.MbSeatSelectionSuccessContract
import com.quavalor.mbseat.seatselection.success.MbSeatSelectionSuccessPresenter
import com.quavalor.msl.mbseat.MbSeatObjectGraph
import com.quavalor.msl.mbseat.MbSeatService
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class MbSeatSelectionModule {

    @Binds abstract fun providesMbSeatSelectionPresenter(mbSeatSelectionPresenter: MbSeatSelectionPresenter)
            : MbSeatSelectionContract.Presenter

    @Binds abstract fun providesMbSeatSelectionSuccessPresenter(mbSeatSelectionSuccessPresenter: MbSeatSelectionSuccessPresenter)
            : MbSeatSelectionSuccessContract.Presenter

    companion object {
        @Provides
        fun providesMbSeatObjectGraph(retrofit: Retrofit): MbSeatObjectGraph = MbSeatObjectGraph(retrofit)

        @Provides
        fun providesMbSeatService(mbSeatObjectGraph: MbSeatObjectGraph): MbSeatService = mbSeatObjectGraph.mbSeatService()
    }
}
