/*
 * Declares access to analytic profiles, either all of them or those for one issue, as a one-shot
 * Single, and per-issue profile trackers as an Observable.
 */
package com.evsanor.pressreader.android.core.analytics.customprofiles

import com.evsanor.pressreader.android.core.layout.Issue
import io.reactivex.Observable
import io.reactivex.Single

interface AnalyticProfileEventTrackerService {
    fun getConfiguration(): Single<List<AnalyticProfile>>
    fun getProfileTracker(issue: Issue): Observable<AnalyticProfileTracker>
    fun getConfiguration(issue: Issue): Single<List<AnalyticProfile>>
}
