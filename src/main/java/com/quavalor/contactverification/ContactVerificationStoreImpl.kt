/*
 * Keeps the interaction flag in memory, starting false for each instance.
 */
package com.quavalor.contactverification

import javax.inject.Inject

class ContactVerificationStoreImpl @Inject constructor() :
    ContactVerificationStore {

    override var hasUserInteracted: Boolean = false
}
