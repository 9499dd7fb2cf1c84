/*
 * Runs as the success consumer of a profile load. It compares the profile's name, logon name and
 * photo with the service's values. Only when one of them differs does it copy the new values,
 * store the service's row and post a ServiceUserInfoChangedEvent on the default RxBus.
 */
package com.evsanor.pressreader.android.core.net.repository

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.events.ServiceUserInfoChangedEvent
import com.evsanor.pressreader.android.core.trx.ServiceDbAdapter
import com.evsanor.pressreader.android.core.UserSocialProfile
import com.evsanor.pressreader.android.rx.RxBus
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Copies a freshly loaded profile onto its service; when something changed, the service is stored
 * and the change announced.
 */
class SocialProfileSuccessHandler(private val service: Service) : Consumer<UserSocialProfile> {
    override fun accept(profile: UserSocialProfile) {
        val fullName = profile.fullName
        // A null stored full name counts as empty here, so an empty profile name against a null
        // one is not a change.
        val changed = fullName != (service.userFullName ?: "") ||
                profile.logonName != service.logonName ||
                profile.profilePhotoUrl != service.profilePhotoUrl
        // When all three values match, nothing is written and no event is posted.
        if (!changed) return
        service.userFullName = fullName
        service.logonName = profile.logonName
        service.profilePhotoUrl = profile.profilePhotoUrl
        // If storing fails, the error is only logged. The in-memory service keeps the new values
        // and the event is still posted.
        try {
            ServiceDbAdapter.update(service)
        } catch (e: Exception) {
            Timber.e(e)
        }
        RxBus.getDefault().postEvent(ServiceUserInfoChangedEvent(service))
    }
}
