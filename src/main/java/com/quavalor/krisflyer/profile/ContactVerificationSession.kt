package com.quavalor.krisflyer.profile

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Which of the member's contacts still wait for verification, for as long as the app runs: the
 * banner and the inbox follow its changes.
 */
@Singleton
class ContactVerificationSession @Inject constructor() {

    private val contactVerificationType = BehaviorSubject.createDefault(ContactVerificationType.NONE)

    /** The current type first, then each change. */
    fun contactVerificationTypeChanges(): Observable<ContactVerificationType> = contactVerificationType.distinctUntilChanged()
}
