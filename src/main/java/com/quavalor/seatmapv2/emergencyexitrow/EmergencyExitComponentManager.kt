/*
 * Keeps one Dagger component and one activity-result launcher for the emergency exit row screen in
 * process-wide state. registerEmergencyExitActivityForResult must run first: it builds the
 * component that the activity's onCreate reads through getComponent, and the launcher that
 * startEmergencyExitActivityForResult uses. Both fields are lateinit, so reading either one before
 * registration throws.
 */
package com.quavalor.seatmapv2.emergencyexitrow

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.quavalor.seatmapv2.seatmapview.common.SeatMapActivityResultListener
import com.quavalor.seatmapv2.seatmapview.common.SeatMapLinkClickListener

object EmergencyExitComponentManager {
  private lateinit var exitSeatComponent: EmergencyExitSeatComponent
  private lateinit var activityLauncher: ActivityResultLauncher<EmergencyExitRowActivity.EmergencyExitRowInput>

  fun createComponent(context: Context, linkClickListener: SeatMapLinkClickListener) {
    exitSeatComponent = DaggerEmergencyExitSeatComponent.factory()
      .create(context, linkClickListener)
  }

  fun getComponent(): EmergencyExitSeatComponent = exitSeatComponent

  fun registerEmergencyExitActivityForResult(activity: AppCompatActivity, linkClickListener: SeatMapLinkClickListener, activityResultListener: SeatMapActivityResultListener) {
    createComponent(activity, linkClickListener)
    // Each result is passed straight to the listener, and it is null unless the screen finished
    // with RESULT_OK.
    activityLauncher = activity.registerForActivityResult(EmergencyExitRowActivity.EmergencyExitRowStartInstanceResultContract()) { activityResultListener.onActivityResult(it) }
  }

  fun startEmergencyExitActivityForResult() {
    activityLauncher.launch(EmergencyExitRowActivity.EmergencyExitRowInput())
  }
}
