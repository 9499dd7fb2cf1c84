/*
 * Drives BlinkCard scanning in two calls. initScanCardSdk sets the license, checks device support
 * and back-camera autofocus, applies the app language and registers the result launcher. scanCard
 * then builds a fresh recognizer and bundle and launches the scan screen. The launcher's handler
 * reads those fields back, loads the returned intent into the bundle and maps the recognizer's
 * result. scanCard needs a prior successful init, since only that assigns scanLauncher.
 */
package com.quavalor.scancard

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.microblink.blinkcard.MicroblinkSDK
import com.microblink.blinkcard.entities.recognizers.Recognizer
import com.microblink.blinkcard.entities.recognizers.RecognizerBundle
import com.microblink.blinkcard.entities.recognizers.blinkcard.BlinkCardRecognizer
import com.microblink.blinkcard.hardware.camera.CameraType
import com.microblink.blinkcard.locale.LanguageUtils
import com.microblink.blinkcard.uisettings.BlinkCardUISettings
import com.microblink.blinkcard.util.RecognizerCompatibility
import com.microblink.blinkcard.util.RecognizerCompatibilityStatus
import com.quavalor.keychain.dataRepo.KeyName
import com.quavalor.keychain.dataRepo.persistence.KeystoreProvider
import com.quavalor.support.preferences.SettingsPreferenceProvider

class ScanCardManagerImpl(
    private val scanCardResultMapper: ScanCardResultMapper,
    private val settingsPreferenceProvider: SettingsPreferenceProvider,
    private val keystoreProvider: KeystoreProvider
) : ScanCardManager {

    /**
     * Null until the first scanCard call; the result handler reports Failure(null) if it is still
     * null.
     */
    private var recognizerBundle: RecognizerBundle? = null
    private lateinit var recognizer: BlinkCardRecognizer
    private lateinit var scanLauncher: ActivityResultLauncher<ScanInput>
    /**
     * Overwritten by every scanCard call, so a result always goes to the latest caller.
     */
    private lateinit var scanCardResultCallback: ScanCardResultCallBack

    private fun createScanLauncher(activity: ComponentActivity): ActivityResultLauncher<ScanInput> {
        return activity.registerForActivityResult(ScanCardResultContract()) { result ->
            if (result == null || result.resultCode != Activity.RESULT_OK || result.data == null) return@registerForActivityResult
            recognizerBundle?.let { bundle ->
                // load recognition result into the recognizer object
                bundle.loadFromIntent(result.data!!)
                val recognizerResult: BlinkCardRecognizer.Result = recognizer.result
                // Results in any state other than Valid end here without a callback.
                if (recognizerResult.resultState == Recognizer.Result.State.Valid) {
                    scanCardResultCallback.onScanCardCompleted(scanCardResultMapper.convert(recognizerResult))
                }
            } ?: scanCardResultCallback.onScanCardCompleted(ScanCardResult.Failure(null))
        }
    }


    /**
     * Keeps the part before the first underscore, e.g. "en_US" gives "en", and "de" stays "de".
     */
    private fun getLanguageCode(): String = settingsPreferenceProvider.getLocale().split("_")[0]

    override fun initScanCardSdk(activity: ComponentActivity, callBack: ScanCardSdkInitCallBack) {
        try {
            if (activity.applicationContext == null) {
                callBack.onScanCardSdkInitFailed("BlinkCard is not supported! Reason: Can not initialize SDK")
                return
            }

            MicroblinkSDK.setLicenseKey(
                keystoreProvider.get(KeyName.MICROBLINK_LICENSE_KEY),
                activity.applicationContext
            )
            val deviceCompatibilityStatus: RecognizerCompatibilityStatus =
                RecognizerCompatibility.getRecognizerCompatibilityStatus(activity)
            // Any status other than RECOGNIZER_SUPPORTED fails, and the status name goes into the
            // message.
            if (deviceCompatibilityStatus !== RecognizerCompatibilityStatus.RECOGNIZER_SUPPORTED) {
                callBack.onScanCardSdkInitFailed(
                    "BlinkCard is not supported! Reason: ${deviceCompatibilityStatus.name}"
                )
                return
            }
            if (!RecognizerCompatibility.cameraHasAutofocus(
                    CameraType.CAMERA_BACKFACE,
                    activity
                )
            ) {
                callBack.onScanCardSdkInitFailed("BlinkCard is not supported! Reason: Camera does not have auto-focus")
                return
            }

            LanguageUtils.setLanguageAndCountry(
                getLanguageCode(),
                settingsPreferenceProvider.getCountryCode(),
                activity
            )

            // AndroidX only allows registration before the activity is started; a later call
            // throws, which the catch below reports as an init failure.
            scanLauncher = createScanLauncher(activity)
            callBack.onScanCardSdkInitSuccess()
        } catch (t: Throwable) {
            // Catching Throwable sends every setup error to the callback; a null message appears
            // as "null".
            callBack.onScanCardSdkInitFailed("BlinkCard is not supported! Reason: ${t.message}")
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if no init has succeeded, because scanLauncher
     * is then unassigned; nothing here catches it.
     */
    override fun scanCard(scanCardResultCallback: ScanCardResultCallBack) {
        this.scanCardResultCallback = scanCardResultCallback
        // Builds a new recognizer for each scan, with CVV and IBAN extraction turned off.
        recognizer = BlinkCardRecognizer().apply {
            extractCvv = false
            extractIban = false
        }
        // The bundle must wrap this same recognizer so that loadFromIntent fills the result the
        // handler reads.
        recognizerBundle = RecognizerBundle(recognizer)
        val uiSettings = BlinkCardUISettings(recognizerBundle)

        scanLauncher.launch(ScanInput(uiSettings))
    }
}
