/*
 * Contract for starting a notice fetch whose result arrives as a String through LiveData, and for
 * cancelling it per lifecycle owner.
 */
package com.quavalor.foundation.home.firebaseappnotices

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

interface FirebaseAppNoticesProvider {

    fun fetchAppNotices(): LiveData<String>
    fun cancelFetchAppNotices(lifeCycleOwner: LifecycleOwner)
}
