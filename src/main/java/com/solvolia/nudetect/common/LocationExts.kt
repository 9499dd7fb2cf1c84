/*
 * A fix counts as valid only with non-zero latitude and longitude plus an accuracy value.
 */
package com.solvolia.nudetect.common

import android.location.Location

internal val Location.isValid: Boolean
    get() = longitude != 0.0 && latitude != 0.0 && hasAccuracy()
