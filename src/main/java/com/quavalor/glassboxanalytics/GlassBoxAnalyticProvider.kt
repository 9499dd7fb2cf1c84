/*
 * Wraps the Glassbox session-recording library as one injected instance. initialiseGlassBox
 * registers this object as the session callback and then starts recording with the application
 * context. When a session is initialised, its link is stored as a Crashlytics custom key next to
 * the crash data. The other public methods pass screen starts and ends, custom events, and
 * sensitive screens or views straight to Glassbox, and most callbacks are empty.
 */
package com.quavalor.glassboxanalytics

import android.app.Activity
import android.content.Context
import android.view.View
import com.clarisite.mobile.Glassbox
import com.clarisite.mobile.SessionCallback
import com.clarisite.mobile.StartupSettings
import com.clarisite.mobile.exceptions.GlassboxRecordingException
import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider
import com.quavalor.firebasesupport.FirebaseCustomKey
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlassBoxAnalyticProvider @Inject constructor(
  private val context: Context,
  private val firebaseCrashlyticsProvider: FirebaseCrashlyticsProvider
) : SessionCallback {

  /**
   * The callback is registered before start so it is already in place for events raised while
   * starting. A GlassboxRecordingException from start is swallowed, so the app keeps running
   * without recording.
   */
  fun initialiseGlassBox() {
    Glassbox.setSessionCallback(this)

    try {
      Glassbox.start(
        StartupSettings.StartupSettingsBuilder.aSettingsBuilder()
          .withApplicationCtx(context)
          .hybridMode()
          .build()
      )
    } catch (e: GlassboxRecordingException) {
      // ignore glassBox recording exception
    }
  }

  override fun onConfigurationUpdated(configuration: Map<String, Any>?) {
    // required override
  }

  override fun onSessionExcluded(reason: String?, parameters: Map<String, Any>?) {
    // required override
  }

  override fun onSessionFailed(throwable: Throwable?) {
    // required override
  }

  override fun onSessionInitialized() {
    // generateSessionLink can return null; in that case no Crashlytics key is written for this
    // session.
    Glassbox.generateSessionLink()?.also {
      firebaseCrashlyticsProvider.setCustomKey(FirebaseCustomKey.GLASSBOX_SESSION, it)
    }
  }

  override fun onSessionStarted(parameters: Map<String, Any>?) {
    // required override
  }

  override fun onSessionStopped() {
    // required override
  }

  override fun onSessionWarning(warning: String?) {
    // required override
  }

  fun startScreenSession(name: String) {
    Glassbox.startScreen(name)
  }

  fun stopScreen() {
    Glassbox.endScreen()
  }

  fun logEvents(event: String, parameters: Map<String, Any>) {
    Glassbox.reportCustomEvent(event, parameters)
  }

  /**
   * Marking entire screen as secure.
   * */
  fun disableScreenRecording(activity: Activity) {
    Glassbox.setScreenAsSensitive(activity)
  }

  /**
   * Same as the Activity overload, but names the screen by string instead.
   */
  fun disableScreenRecording(name: String) {
    Glassbox.setScreenAsSensitive(name)
  }

  /**
   * Marking only one single view as secure.
   * */
  fun markViewSensitive(view: View) {
    Glassbox.setViewAsSensitive(view)
  }

}
