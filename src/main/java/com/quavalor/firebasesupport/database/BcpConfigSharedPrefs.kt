/*
 * Stores three BCP environment flags as booleans in the preferences file injected under the name
 * "BcpConfigPref". Each flag reads false until it is written. FirebaseDatabaseProvider overwrites
 * the flags from the realtime database.
 */
package com.quavalor.firebasesupport.database

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

class BcpConfigSharedPrefs @Inject constructor(
    @Named("BcpConfigPref")
    private val sharedPrefs: SharedPreferences){

    /**
     * Setters use apply(), so the in-memory value changes at once and the disk write finishes in
     * the background.
     */
    var enableBcpUat: Boolean
        get() = sharedPrefs.getBoolean(ENABLE_BCP_UAT, false)
        set(value) {
            sharedPrefs.edit().putBoolean(ENABLE_BCP_UAT, value).apply()
        }

    var enableBcpBrt: Boolean
        get() = sharedPrefs.getBoolean(ENABLE_BCP_BRT, false)
        set(value) {
            sharedPrefs.edit().putBoolean(ENABLE_BCP_BRT, value).apply()
        }

    var enableBcpPrd: Boolean
        get() = sharedPrefs.getBoolean(ENABLE_BCP_PRD, false)
        set(value) {
            sharedPrefs.edit().putBoolean(ENABLE_BCP_PRD, value).apply()
        }

    /**
     * Removes every key in this preferences file, not only the three flags; after that, each flag
     * reads false again.
     */
    fun clear(){
        with(sharedPrefs.edit()) {
            clear()
            apply()
        }
    }

    /**
     * Writes false explicitly for each flag, one apply() per flag, rather than removing the keys
     * as clear does.
     */
    fun resetBcpStatusToDefault(){
        enableBcpUat = false
        enableBcpBrt = false
        enableBcpPrd = false
    }

    companion object {
        const val BCP_CONFIG_PREF = "BcpConfigPref"
        private const val ENABLE_BCP_UAT = "enable_bcp_uat"
        private const val ENABLE_BCP_BRT = "enable_bcp_brt"
        private const val ENABLE_BCP_PRD = "enable_bcp_prd"
    }
}
