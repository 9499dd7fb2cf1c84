/*
 * Supplies a new SensorEventScheduler per request, with an anonymous DispatcherProvider that
 * overrides nothing and a TimeUtil.TimeProvider.
 */
package com.solvolia.nudetect.di.dagger.module

import com.solvolia.nudetect.DispatcherProvider
import com.solvolia.nudetect.SensorEventScheduler
import com.solvolia.nudetect.common.TimeUtil
import dagger.Module
import dagger.Provides

@Module
class IPREventsModule {
    @Provides
    fun providesSensorEventScheduler(): SensorEventScheduler =
        SensorEventScheduler(object : DispatcherProvider {}, TimeUtil.TimeProvider())
}
