/*
 * Binds SeatMapPresenter wherever SeatMapContract.Presenter is injected.
 */
package com.quavalor.seatmapv2.seatmapview

import dagger.Binds
import dagger.Module

@Module
abstract class SeatMapViewModule {
  @Binds
  abstract fun bindSeatMapPresenter(presenter: SeatMapPresenter): SeatMapContract.Presenter
}
