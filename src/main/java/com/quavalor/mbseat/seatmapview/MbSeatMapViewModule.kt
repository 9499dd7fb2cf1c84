/*
 * Wires the seat map screen for Dagger. It binds the presenter interface to MbSeatMapViewPresenter
 * and builds MbSeatService from an MbSeatObjectGraph created with the Retrofit instance. It also
 * provides the link listener as MbSeatMapLinkClickListenerImpl using the WebViewLauncher.
 */
package com.quavalor.mbseat.seatmapview

import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.msl.mbseat.MbSeatObjectGraph
import com.quavalor.msl.mbseat.MbSeatService
import com.quavalor.seatmapv2.seatmapview.common.SeatMapLinkClickListener
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class MbSeatMapViewModule {

    @Binds abstract fun providesSeatMapViewPresenter(mbSeatMapViewPresenter: MbSeatMapViewPresenter): MbSeatMapViewContract.Presenter

    companion object {

        @Provides
        fun providesMbSeatObjectGraph(retrofit: Retrofit): MbSeatObjectGraph {
            return MbSeatObjectGraph(retrofit)
        }

        @Provides
        fun providesMbSeatService(mbSeatObjectGraph: MbSeatObjectGraph): MbSeatService {
            return mbSeatObjectGraph.mbSeatService()
        }

        @Provides
        fun providesSeatMapLinkClickListener(webViewLauncher: WebViewLauncher): SeatMapLinkClickListener {
            return MbSeatMapLinkClickListenerImpl(webViewLauncher)
        }
    }
}
