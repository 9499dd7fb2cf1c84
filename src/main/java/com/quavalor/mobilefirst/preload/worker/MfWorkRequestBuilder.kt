/*
 * Declares how a preload configuration is turned into a WorkManager request.
 */
package com.quavalor.mobilefirst.preload.worker

import androidx.work.WorkRequest
import com.quavalor.mobilefirst.preload.config.PreloadWebConfiguration

interface MfWorkRequestBuilder {

    fun build(config: PreloadWebConfiguration): WorkRequest
}
