/*
 * Contract for submitting a new password and getting a typed result.
 */
package com.quavalor.krisflyer.createpassword.repository

import io.reactivex.Single

interface CreatePasswordRepository {
    fun changePassword(newPassword: String): Single<PasswordChangeResult>
}
