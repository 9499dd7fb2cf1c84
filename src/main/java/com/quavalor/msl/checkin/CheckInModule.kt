/*
 * Dagger module that supplies the Retrofit-generated CheckInService, made from the Retrofit passed
 * in, along with plainly constructed request helpers. None of the providers is scoped, so Dagger
 * builds a new object for each injection.
 */
package com.quavalor.msl.checkin

import com.quavalor.msl.checkin.confirm.ConfirmRequestFactory
import com.quavalor.msl.checkin.confirm.SegmentConverter
import com.quavalor.msl.checkin.confirm.SegmentFilter
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CheckInModule(private val retrofit: Retrofit) {

  @Provides
  fun provideCheckInService(): CheckInService = retrofit.create(CheckInService::class.java)

  @Provides
  fun provideSegmentService(): CheckInSegmentRequestFactory = CheckInSegmentRequestFactory()

  /**
   * Dagger fills both parameters by type from the converter and filter providers below, so their
   * order in the class does not matter.
   */
  @Provides
  fun provideConfirmRepository(
      segmentConverter: SegmentConverter,
      confirmSegmentFilter: SegmentFilter
  ): ConfirmRequestFactory = ConfirmRequestFactory(segmentConverter, confirmSegmentFilter)

  @Provides
  fun provideSegmentConverter(): SegmentConverter = SegmentConverter()

  @Provides
  fun provideConfirmSegmentFilter(): SegmentFilter = SegmentFilter()
}
