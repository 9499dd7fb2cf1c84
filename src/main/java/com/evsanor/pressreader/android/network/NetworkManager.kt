package com.evsanor.pressreader.android.network

import com.evsanor.pressreader.android.core.NetworkConnectionManager

/**
 * The connection state, for classes that are handed their collaborators.
 */
open class NetworkManager {
    open val isNetworkAvailable: Boolean
        get() = NetworkConnectionManager.isNetworkAvailable()
}
