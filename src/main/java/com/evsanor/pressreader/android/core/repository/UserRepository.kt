/*
 * Caches one BehaviorSubject per user id holding the loading state of that user's full profile.
 * loadUserIfNeeded creates the subject on first use and starts a fetch only when its value passes
 * isNotLoadedAndNotLoading, with results delivered on the main thread. Entries are never removed
 * from the map; clear(userId) only resets a value, while clear() disposes pending fetches.
 */
package com.evsanor.pressreader.android.core.repository

import android.content.Context
import com.evsanor.pressreader.android.core.Resource
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.isNotLoadedAndNotLoading
import com.evsanor.pressreader.android.core.net.UserService
import com.evsanor.pressreader.android.core.usermodel.FullUserProfile
import com.evsanor.pressreader.android.extenstions.toError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class UserRepository @Inject constructor(val context: Context) {

    private val subscriptions = CompositeDisposable()
    /**
     * The key is the user id alone, so the same id requested through different services shares one
     * subject.
     */
    private val map: HashMap<String, BehaviorSubject<Resource<FullUserProfile>>> = HashMap()

    fun clear() {
        subscriptions.clear()
    }

    fun user(id: String): Resource<FullUserProfile>? = userSubject(id)?.value

    /**
     * Returns the subject whether or not a fetch was started.
     */
    fun loadUserIfNeeded(service: Service, userId: String) =
        obtainUserSubject(userId).let { subject ->
            if (subject.value.isNotLoadedAndNotLoading())
                loadUser(service, userId, subject)
            subject
        }

    /**
     * Keeps the subject in place, so existing observers see the reset; does nothing if the id was
     * never requested.
     */
    fun clear(userId: String) { userSubject(userId)?.onNext(Resource.Uninitialized()) }

    private fun loadUser(service: Service, id: String, subject: BehaviorSubject<Resource<FullUserProfile>>) {
        subject.onNext(Resource.Loading())
        subscriptions.add(UserService.getUser(service, id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                subject.onNext(Resource.Loaded(it))
            }, {
                // Unlike the subscription repository, there is no check that the entry still
                // exists before publishing.
                subject.onNext(it.toError(context))
            }))
    }

    fun obtainUserSubject(userId: String) =
        userSubject(userId) ?: BehaviorSubject.createDefault<Resource<FullUserProfile>>(Resource.Uninitialized())
            .also { map[userId] = it }

    private fun userSubject(id: String): BehaviorSubject<Resource<FullUserProfile>>? = map[id]
}
