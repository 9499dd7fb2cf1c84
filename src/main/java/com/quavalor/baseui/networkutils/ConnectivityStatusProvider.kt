package com.quavalor.baseui.networkutils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Reads the current network state once; ConnectionStateMonitor pushes the later changes.
 */
class ConnectivityStatusProvider {
    companion object {
        @Suppress("DEPRECATION")
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return connectivityManager.activeNetworkInfo?.isConnected == true
        }
    }
}
