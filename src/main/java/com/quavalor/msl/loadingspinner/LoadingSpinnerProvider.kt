/*
 * Gives loading spinner data from a local store or from the server, judged by an expiry date. The
 * server call stores a response only while its date is still valid. The cached call returns stored
 * data while its date is valid; otherwise it clears the store and emits an empty string.
 */
package com.quavalor.msl.loadingspinner

import com.quavalor.basesupport.DateFormatter
import com.quavalor.basesupport.DateTimeHelper
import com.quavalor.loadingspinner.LoadingSpinnerStore
import io.reactivex.Observable
import javax.inject.Inject

class LoadingSpinnerProvider @Inject constructor(
        private val loadingSpinnerService: LoadingSpinnerService,
        private val loadingSpinnerStore: LoadingSpinnerStore,
        private val dateTimeHelper: DateTimeHelper,
        private val dateFormatter: DateFormatter) {

    /**
     * Returns false when the formatter yields no date for the yyyy-MM-dd pattern, so such data
     * counts as expired.
     */
    private fun isLoadingSpinnerNotExpired(expiryDate: String?): Boolean {
        val dateFormatForMockLoadingSpinnerData = "yyyy-MM-dd"
        val date = dateFormatter.formatLocalDateWithNullCheck(expiryDate, dateFormatForMockLoadingSpinnerData)
        return date != null && !dateTimeHelper.isPastDate(date)
    }

    fun getLoadingSpinnerDetailFromCached(): Observable<String> {
        return Observable.just(loadingSpinnerStore.expiryDate)
                .map { if (isLoadingSpinnerNotExpired(it)) loadingSpinnerStore.loadingSpinnerData else { loadingSpinnerStore.clear(); "" } }
    }

    fun getLoadingSpinnerDetailFromServer(): Observable<LoadingSpinnerResponse> {
        return loadingSpinnerService.getLoadingSpinnerDetail()
                .doOnNext {
                    // Expired responses still pass downstream unchanged; they are just not written
                    // to the store.
                    if (isLoadingSpinnerNotExpired(it.expiryDate)) {
                        loadingSpinnerStore.loadingSpinnerData = it.spinnerData
                        loadingSpinnerStore.expiryDate = it.expiryDate
                    }
                }
    }
}
