/*
 * Activity result contract that opens the activity named by the BlinkCard UI settings, with those
 * settings written into its intent. It returns the raw result only when the code is RESULT_OK and
 * an intent came back, and null in every other case.
 */
package com.quavalor.scancard

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class ScanCardResultContract : ActivityResultContract<ScanInput, ActivityResult?>() {

    override fun createIntent(context: Context, input: ScanInput): Intent {
        val intent = Intent(context, input.settings.targetActivity)
        input.settings.saveToIntent(intent)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult? {
        return if (Activity.RESULT_OK == resultCode && intent != null) ActivityResult(
            resultCode, intent
        ) else null
    }
}
