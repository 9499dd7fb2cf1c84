/*
 * Builds a Dagger component from the given Retrofit and exposes the check-in service and request
 * factories that it provides.
 */
package com.quavalor.msl.checkin

import com.quavalor.msl.checkin.confirm.ConfirmService
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory
import retrofit2.Retrofit

class CheckInClient(retrofit: Retrofit) {

  /**
   * Built once in the constructor, so every getter below asks this same component instance.
   */
  private val component = DaggerCheckinComponent.builder()
      .setModule(CheckInModule(retrofit))
      .build()

  fun getCheckInService(): CheckInService = component.getCheckInService()
  fun getConfirmService(): ConfirmService = component.getConfirmService()
  fun getSegmentService(): CheckInSegmentRequestFactory = component.getSegmentService()
}
