/*
 * Declares how the member's e-card is loaded asynchronously as a single load result.
 */
package com.quavalor.krisflyer.ecard

import io.reactivex.Single

interface KrisFlyerECardLoader {
    fun fetchCard(): Single<ECardLoadResult>
}
