/*
 * Provides a default navigation menu controller that does nothing: load and updateInterest are
 * empty, no interest is followed, and the three subjects never receive values. Subclasses override
 * its open members.
 */
package com.evsanor.pressreader.android.reading.nativeflow.navigationmenu

import com.evsanor.pressreader.android.core.NDWrapper
import io.reactivex.subjects.BehaviorSubject

open class HomeFeedViewNavigationMenuController {
    companion object {
        /**
         * Mutable shared instance, so a subclass can replace this no-op default.
         */
        var instance: HomeFeedViewNavigationMenuController = HomeFeedViewNavigationMenuController()
    }

    open val isLoading: BehaviorSubject<Boolean> = BehaviorSubject.create()
    open val isLoaded: BehaviorSubject<Boolean> = BehaviorSubject.create()
    open val lastError: BehaviorSubject<NDWrapper<Throwable>> = BehaviorSubject.create()

    open val hasInterests: Boolean = false

    open val isEditInterestsSupported: Boolean = false

    open fun load() {
        // Do nothing
    }

    open fun isFollowingInterest(id: Int): Boolean {
        return false
    }

    open fun updateInterest(id: Int, isFollowing: Boolean, onError: Runnable) {
        // Do nothing
    }
}
