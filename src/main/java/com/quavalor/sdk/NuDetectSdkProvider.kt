/*
 * Sets up the NuDetectSDK singleton: nuDetectGlobalInitialize installs it with the given Context,
 * then sets its client id and API base URL.
 */
package com.quavalor.sdk

import android.content.Context
import com.solvolia.nudetect.NuDetectSDK
import javax.inject.Inject

class NuDetectSdkProvider @Inject constructor() {

    private val nuDetectClientId = "YOUR_NUDETECT_CLIENT_ID"
    private val nuDetectUrl = "https://api.nudetect.example/"

    fun nuDetectGlobalInitialize(context: Context) {
        // If getInstance returns null, every setup step is skipped without any error.
        NuDetectSDK.getInstance()?.apply {
            installSDK(context)
            setClientID(nuDetectClientId)
            setAPIBaseUrl(nuDetectUrl)
        }
    }
}
