/*
 * Holds the UI settings that ScanCardResultContract writes into the launch intent.
 */
package com.quavalor.scancard

import com.microblink.blinkcard.uisettings.BlinkCardUISettings

data class ScanInput(val settings: BlinkCardUISettings)
