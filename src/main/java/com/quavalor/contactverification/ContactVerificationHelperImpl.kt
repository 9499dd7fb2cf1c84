/*
 * Decides whether the contact verification banner should appear and which verification kind
 * applies. Visibility needs all three of these: a feature flag, the login state, and a stored
 * interaction flag that setUserInteracted sets. The kind comes from the session's change stream,
 * which callers can either observe on the Android main thread or read synchronously.
 */
package com.quavalor.contactverification

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag
import com.quavalor.krisflyer.authentication.AuthenticationProvider
import com.quavalor.krisflyer.profile.ContactVerificationSession
import com.quavalor.krisflyer.profile.ContactVerificationType

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class ContactVerificationHelperImpl @Inject constructor(
    private val krisFlyerFeatureFlag: KrisFlyerFeatureFlag,
    private val contactVerificationStore: ContactVerificationStore,
    private val authenticationProvider: AuthenticationProvider,
    private val contactVerificationSession: ContactVerificationSession
) : ContactVerificationHelper {

    override fun shouldShowContactVerificationView(): Boolean {
        // The checks short-circuit left to right, so login is only queried, and waited on
        // synchronously, when the flag is on.
        return krisFlyerFeatureFlag.enableKfInboxContactVerification() &&
            authenticationProvider.isLoggedIn().blockingGet() &&
            contactVerificationStore.hasUserInteracted.not()
    }

    override fun setUserInteracted() {
        contactVerificationStore.hasUserInteracted = true
    }

    override fun contactVerificationTypeChangedListener(): Observable<ContactVerificationType> {
        return contactVerificationSession.contactVerificationTypeChanges().observeOn(AndroidSchedulers.mainThread())
    }

    override val contactVerificationType: ContactVerificationType
        get() = contactVerificationSession.contactVerificationTypeChanges()
            .blockingFirst(ContactVerificationType.NONE)
}
