/*
 * Fetches a bloom filter once per instance on an IO thread and keeps it in a field.
 * getWifiAvailableFiltered turns each visible access point's BSSID into a BigInteger and keeps
 * only those whose decimal text the filter contains. Until a filter has loaded, or if loading
 * fails, no address passes.
 */
package com.evsanor.pressreader.android.core.hotzone.scanners

import android.net.wifi.ScanResult
import com.evsanor.pressreader.android.core.NetworkConnectionManager
import com.evsanor.pressreader.android.core.hotzone.scanners.bloomfilter.BinAscii
import com.evsanor.pressreader.android.core.hotzone.scanners.bloomfilter.BloomFilter
import com.evsanor.pressreader.android.core.net.HttpRequestHelper
import com.evsanor.pressreader.android.di.ServiceLocator
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import java.io.InvalidObjectException
import java.math.BigInteger
import timber.log.Timber

class WifiScanner {

    /**
     * Stays null until the request delivers a parsed filter; any later bf element replaces the
     * earlier one.
     */
    private var bloomFilter: BloomFilter? = null

    init {
        Observable.create { emitter: ObservableEmitter<BloomFilter> ->
            val httpRequestHelper = HttpRequestHelper("get-bloom-filter")
                .setAppendAuthInfo(false)
                .apply {
                    responseElement.getChild("bf").setEndTextElementListener { s ->
                        try {
                            // The bf text is hex, turned into bytes before loading; a malformed
                            // filter is logged and skipped, so the field keeps its previous value.
                            emitter.onNext(BloomFilter.load(BinAscii.unhexlify(s)))
                        } catch (e: InvalidObjectException) {
                            Timber.e(e)
                        }
                    }
                    sendRequest(ServiceLocator.getInstance().serviceManager.primaryService)
                }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .subscribe(
                { bloomFilter = it },
                Timber.tag("WifiScanner")::e)
    }

    fun getWifiAvailableFiltered(): List<BigInteger> {
        return ArrayList<BigInteger>(10).apply {
            // BSSIDs that fail conversion give null and are dropped silently.
            NetworkConnectionManager.getWifiAvailableFiltered().forEach { result ->
                NetworkConnectionManager.convertMacToBigInteger(result.BSSID)?.let {
                    if (isValidMacAddress(it)) {
                        add(it)
                    }
                }
            }
        }
    }

    private fun isValidMacAddress(address: BigInteger?): Boolean {
        // Bloom filters can report false positives, so true means probably listed, not certainly
        // listed.
        return bloomFilter != null && address != null && bloomFilter!!.contains(
            address.toString()
        )
    }
}
