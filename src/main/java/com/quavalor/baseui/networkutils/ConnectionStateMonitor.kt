/*
 * Watches cellular and Wi-Fi networks and publishes the app's offline state to
 * ConnectivitySubject. After registerNetworkCallback runs, each network that becomes available or
 * is lost triggers a fresh check through ConnectivityStatusProvider. The result is sent as true
 * when offline and false when online. Callbacks keep arriving until unRegisterNetworkCallback
 * runs.
 */
package com.quavalor.baseui.networkutils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class ConnectionStateMonitor(var context: Context) : ConnectivityManager.NetworkCallback() {

    private val networkRequest: NetworkRequest
    private val connectivityManager: ConnectivityManager

    init {
        networkRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @SuppressLint("MissingPermission")
    fun registerNetworkCallback() {
        connectivityManager.registerNetworkCallback(networkRequest, this)
    }

    fun unRegisterNetworkCallback() {
        connectivityManager.unregisterNetworkCallback(this)
    }

    override fun onAvailable(network: Network) {
        publishIfOnline(context)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // Losing one network does not mean the app is offline, so the state is checked again
        // rather than set to true.
        publishIfOnline(context)
    }

    private fun publishIfOnline(context: Context) {
        if (ConnectivityStatusProvider.isNetworkAvailable(context))
            ConnectivitySubject.isAppOffline.onNext(false)
        else
            ConnectivitySubject.isAppOffline.onNext(true)
    }
}
