/*
 * Dagger component for the emergency exit screen. Its factory binds the given context and link
 * listener as instances, and inject fills the linkClickListener field of EmergencyExitRowActivity
 * from that listener.
 */
package com.quavalor.seatmapv2.emergencyexitrow

import android.content.Context
import com.quavalor.seatmapv2.seatmapview.common.SeatMapLinkClickListener
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidInjectionModule::class])
interface EmergencyExitSeatComponent {

  fun inject(emergencyExitRowActivity: EmergencyExitRowActivity)

  @Component.Factory
  interface Factory {
    fun create(@BindsInstance context: Context, @BindsInstance linkClickListener: SeatMapLinkClickListener): EmergencyExitSeatComponent
  }
}
