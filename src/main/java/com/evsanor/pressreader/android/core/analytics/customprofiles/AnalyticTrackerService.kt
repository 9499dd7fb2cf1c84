/*
 * Sends article and issue analytics events to the profile trackers that a ProfileManager, built
 * from the injected context, provides. Each event method looks up an Observable of trackers,
 * subscribes to it, and passes the event to every tracker it emits. Errors are logged through
 * Timber. Configuration queries go straight to the manager.
 */
package com.evsanor.pressreader.android.core.analytics.customprofiles

import android.annotation.SuppressLint
import android.content.Context
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.layout.Issue
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Each event method ignores the Disposable returned by subscribe, so its subscription is never
 * kept or cancelled here.
 */
@SuppressLint("CheckResult")
@Singleton
class AnalyticTrackerService @Inject constructor(
    context: Context?
) : AnalyticProfileEventTracker, AnalyticProfileEventTrackerService {
    private val manager = ProfileManager(context)

    // Uses the article's own profiles, else the issue's tracker when the issue is in the library.
    private fun getProfileTracker(article: Article): Observable<AnalyticProfileTracker> {
        val issue = article.issue
        val analyticProfiles = article.analyticProfiles
        return when {
            analyticProfiles != null -> manager.getProfileTracker(analyticProfiles)
            // If both checks fail, the empty Observable completes without emitting, so the event
            // is dropped without any error being logged.
            issue?.myLibraryItem != null -> getProfileTracker(issue)
            else -> Observable.empty()
        }
    }

    override fun getConfiguration(): Single<List<AnalyticProfile>> = manager.profiles

    override fun getConfiguration(issue: Issue): Single<List<AnalyticProfile>> = manager.getProfiles(issue)

    override fun getProfileTracker(issue: Issue): Observable<AnalyticProfileTracker> = manager.getProfileTrackerForCid(issue)

    override fun articleDetailed(article: Article) {
        getProfileTracker(article).subscribe({ it.articleDetailed(article) }, Timber::e)
    }

    override fun articlePreview(article: Article) {
        getProfileTracker(article).subscribe({ it.articlePreview(article) }, Timber::e)
    }

    override fun download(issue: Issue) {
        getProfileTracker(issue).subscribe({ it.download(issue) }, Timber::e)
    }

    override fun issueOpen(issue: Issue) {
        getProfileTracker(issue).subscribe({ it.issueOpen(issue) }, Timber::e)
    }

    /**
     * The page number is passed through unchanged to each emitted tracker.
     */
    override fun pagePreview(pageNumber: Int, issue: Issue) {
        getProfileTracker(issue).subscribe({ it.pagePreview(pageNumber, issue) }, Timber::e)
    }

    override fun pageZoom(pageNumber: Int, issue: Issue) {
        getProfileTracker(issue).subscribe({ it.pageZoom(pageNumber, issue) }, Timber::e)
    }
}
