/*
 * Singleton that passes one shared MutableLiveData to FirebaseDatabaseProvider on each fetch and
 * returns that same instance to the caller.
 */
package com.quavalor.foundation.home.firebaseappnotices

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavalor.firebasesupport.database.FirebaseDatabaseProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseAppNoticesProviderImpl @Inject constructor(
        private val firebaseDatabaseProvider: FirebaseDatabaseProvider
) : FirebaseAppNoticesProvider {

    /**
     * Created once, so all callers observe the same instance, and a new observer receives the last
     * value it held.
     */
    private val fetchAppNoticesLiveData = MutableLiveData<String>()

    override fun fetchAppNotices(): LiveData<String> {
        firebaseDatabaseProvider.fetchAppNotices(fetchAppNoticesLiveData)

        return fetchAppNoticesLiveData
    }

    /**
     * Stops the database fetch first, then removes only this owner's observers; other owners stay
     * attached.
     */
    override fun cancelFetchAppNotices(lifeCycleOwner: LifecycleOwner) {
        firebaseDatabaseProvider.cancelFetchAppNotices()

        fetchAppNoticesLiveData.removeObservers(lifeCycleOwner)
    }
}
