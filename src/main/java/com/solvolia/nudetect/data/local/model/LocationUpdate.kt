/*
 * Two constants, RESUME and PAUSE, naming location update states.
 */
package com.solvolia.nudetect.data.local.model

enum class LocationUpdate {
    RESUME,
    PAUSE
}
