/*
 * Reports handled exceptions to Firebase Crashlytics except when the app runs in SDK mode. Any
 * error thrown while checking the mode or recording is logged with Timber instead of reaching the
 * caller.
 */
package com.evsanor.pressreader.android.core.crashreporting

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class FabricCrashReportService @Inject constructor(
    private val appConfiguration: AppConfiguration
) : CrashReportService {
    override fun sendHandledException(e: Throwable) {
        try {
            if (!appConfiguration.appMode.isSdkMode) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }
}
