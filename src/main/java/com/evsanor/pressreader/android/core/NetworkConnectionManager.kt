/*
 * init must run first. Until it stores a context, each query returns false, null or an empty list,
 * and get() emits nothing. init seeds the subject with the current state and registers a receiver
 * that pushes a value only when the state changes. get() replays the latest value to each new
 * subscriber, and subscribe skips that replay so it reports changes only.
 */
package com.evsanor.pressreader.android.core

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import com.evsanor.pressreader.android.di.ServiceLocator
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import java.math.BigInteger
import timber.log.Timber

/**
 * The device's connection state, kept current from the system's connectivity broadcasts.
 */
@SuppressLint("StaticFieldLeak")
object NetworkConnectionManager {

    private var context: Context? = null
    /**
     * The subject keeps the latest value, so a subscriber learns the current state at once.
     */
    private val connected = BehaviorSubject.create<Boolean>()

    @JvmStatic
    fun init(context: Context) {
        val appContext = context.applicationContext ?: context
        // A second init returns here, so repeated calls register no further receiver, and a later
        // context is ignored.
        if (this.context != null) {
            return
        }
        this.context = appContext
        connected.onNext(isNetworkAvailable())
        @Suppress("DEPRECATION")
        appContext.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val available = isNetworkAvailable()
                // A broadcast can repeat the current state; comparing it with the held value keeps
                // duplicates out of the subject.
                if (connected.value != available) {
                    connected.onNext(available)
                }
            }
        }, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private fun capabilities(): NetworkCapabilities? {
        // This gives null without a context and when reading the capabilities throws
        // SecurityException; the caller then treats the network as not Wi-Fi.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        return try {
            manager.getNetworkCapabilities(manager.activeNetwork)
        } catch (e: SecurityException) {
            Timber.e(e)
            null
        }
    }

    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isWifiAvailable(): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        val info = manager.activeNetworkInfo ?: return false
        @Suppress("DEPRECATION")
        return info.isConnected && (info.type == ConnectivityManager.TYPE_WIFI ||
                capabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true)
    }

    /**
     * Downloads wait when the user allows them over Wi-Fi only and the device is on another network.
     */
    @JvmStatic
    fun needPauseItemDueNetworkSettings(): Boolean =
        isNetworkAvailable() && !isWifiAvailable() && ServiceLocator.getInstance().userSettings.isWifiOnly

    /**
     * The connection state now and at each change.
     */
    @JvmStatic
    fun get(): Observable<Boolean> = connected.distinctUntilChanged()

    /**
     * skip(1) drops the replayed current value, so the consumer hears only later changes. Errors
     * are logged rather than thrown.
     */
    @JvmStatic
    fun subscribe(consumer: Consumer<Boolean>): Disposable = get().skip(1).subscribe(consumer, Consumer { Timber.e(it) })

    /**
     * The access points of the last Wi-Fi scan.
     */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun getWifiAvailableFiltered(): List<ScanResult> {
        val wifi = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return emptyList()
        return try {
            // Entries with a null or empty BSSID are dropped; a SecurityException gives an empty
            // list.
            wifi.scanResults.orEmpty().filter { !it.BSSID.isNullOrEmpty() }
        } catch (e: SecurityException) {
            Timber.e(e)
            emptyList()
        }
    }

    /**
     * "aa:bb:cc:dd:ee:ff" as a number, or null when it is no MAC address.
     */
    @JvmStatic
    fun convertMacToBigInteger(mac: String?): BigInteger? {
        // Both ':' and '-' separators are removed, so 12 hex digits must remain. For example,
        // "00:00:00:00:01:0a" becomes "00000000010a", which is 266; characters that are not hex
        // give null.
        val hex = mac?.replace(":", "")?.replace("-", "") ?: return null
        if (hex.length != 12) {
            return null
        }
        return try {
            BigInteger(hex, 16)
        } catch (e: NumberFormatException) {
            null
        }
    }
}
