/*
 * Request body for the preference update; each field defaults to null, so callers set only what
 * they need.
 */
package com.quavalor.mslsettingspreference

data class SettingsPreferencesRequest(val countryCode: String? = null,
                                      val airportCode: String? = null,
                                      val locale: String? = null)
