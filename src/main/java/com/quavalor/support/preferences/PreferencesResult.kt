/*
 * Sealed result whose only case, Success, wraps a UserPreferences.
 */
package com.quavalor.support.preferences

sealed class PreferencesResult {
    data class Success(val preferences: UserPreferences) : PreferencesResult()
}
