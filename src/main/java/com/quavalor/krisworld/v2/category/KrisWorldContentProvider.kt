/*
 * Fetches category metadata from the service and wraps the list in a success result. Any stream
 * error becomes a generic failure value.
 */
package com.quavalor.krisworld.v2.category

import com.quavalor.msl.krisworld.v2.KrisWorldService
import io.reactivex.Observable
import javax.inject.Inject

class KrisWorldContentProvider @Inject constructor(private val krisWorldService: KrisWorldService) {

  fun fetchCategoryNames(): Observable<KrisWorldMetaDataResult> = krisWorldService.getCategoryNames()
    .flatMap { krisWorldMetaDataResponseList ->
      Observable.just<KrisWorldMetaDataResult>(KrisWorldMetaDataResult.Success(krisWorldMetaDataResponseList))
    }
    .onErrorReturn {
      // Subscribers get this value instead of onError, so they must check for GenericFailure
      // themselves.
      KrisWorldMetaDataResult.GenericFailure
    }
}
