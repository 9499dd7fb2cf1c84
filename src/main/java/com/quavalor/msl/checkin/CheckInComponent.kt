/*
 * Dagger component over CheckInModule that exposes the check-in API service, the segment request
 * factory and the confirm service. CheckInClient builds it and forwards its three getters.
 */
package com.quavalor.msl.checkin

import com.quavalor.msl.checkin.confirm.ConfirmService
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [CheckInModule::class])
interface CheckInComponent {
  fun getCheckInService(): CheckInService
  fun getSegmentService(): CheckInSegmentRequestFactory
  fun getConfirmService(): ConfirmService
}
