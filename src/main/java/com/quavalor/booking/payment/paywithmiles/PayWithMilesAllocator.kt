/*
 * Turns a requested miles amount into an AllocationResult, answering from AllocationResultCache
 * when it already holds that amount and otherwise asking PayWithMilesProvider. A cache hit also
 * makes that amount the cache's current key. Successful provider results are converted and stored
 * in the cache under the requested amount. Failures become connectivity or generic failures that
 * carry the cache's current key. observeLastSelectedResult and clear only read or empty that same
 * cache.
 */
package com.quavalor.booking.payment.paywithmiles

import com.quavalor.paywithmiles.PayWithMilesAllocateResult
import com.quavalor.paywithmiles.PayWithMilesProvider

import io.reactivex.Observable

import javax.inject.Inject

class PayWithMilesAllocator @Inject constructor(
        private val allocateDetailsFactory: PayWithMilesRequestMapper,
        private val payWithMilesProvider: PayWithMilesProvider,
        private val allocationCacheHelper: AllocationResultCache,
        private val allocationResultMapper: AllocationResultConverter) {

    fun allocateMiles(requestedAmount: Int, payWithMiles: PayWithMiles): Observable<AllocationResult> {
        // A cached result for this amount is reused and becomes the current selection
        allocationCacheHelper.get(requestedAmount)?.let {
            allocationCacheHelper.setCurrentKey(requestedAmount)
            return Observable.just(it)
        }

        // The request details are built only on a cache miss.
        val allocateDetails = allocateDetailsFactory.createAllocateDetails(requestedAmount, payWithMiles)

        return payWithMilesProvider.getMilesAllocation(allocateDetails)
                .doOnNext {
                    if (it is PayWithMilesAllocateResult.Success) {
                        allocationResultMapper.convert(it).let {
                            allocationCacheHelper.put(requestedAmount, it)
                        }
                    }
                }.map {
                    if (it is PayWithMilesAllocateResult.Success) {
                        allocationResultMapper.convert(it)
                    } else {
                        if (it is PayWithMilesAllocateResult.InternetConnectivityFailure) {
                            // Failures report the cache's current key, not requestedAmount. For
                            // example, if 5000 was last reused from the cache and a request for
                            // 8000 fails, the failure carries 5000.
                            AllocationResult.InternetConnectivityFailure(readSelectedIndex())
                        } else {
                            AllocationResult.GenericFailure(readSelectedIndex())
                        }

                    }
                }
    }

    fun observeLastSelectedResult(): Observable<AllocationResult> {
        // Observable.just reads getCurrent when this method is called, not when it is subscribed,
        // so each call takes a fresh snapshot.
        return Observable.just(allocationCacheHelper.getCurrent())
    }

    fun clear() {
        allocationCacheHelper.clear()
    }

    private fun readSelectedIndex(): Int {
        return allocationCacheHelper.getCurrentKey()
    }
}
