/*
 * Declares how callers decide when to show the contact verification banner, learn which kind to
 * show, and watch that kind change.
 */
package com.quavalor.contactverification

import com.quavalor.krisflyer.profile.ContactVerificationType

import io.reactivex.Observable

interface ContactVerificationHelper {
    val contactVerificationType: ContactVerificationType
    fun shouldShowContactVerificationView(): Boolean
    fun setUserInteracted()
    fun contactVerificationTypeChangedListener(): Observable<ContactVerificationType>
}
