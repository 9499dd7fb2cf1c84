/*
 * Holds whether the user has already interacted with the banner.
 */
package com.quavalor.contactverification

interface ContactVerificationStore {
    var hasUserInteracted: Boolean
}
