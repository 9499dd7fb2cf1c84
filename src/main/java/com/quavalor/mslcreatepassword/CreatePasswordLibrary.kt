/*
 * Builds the password component from a Retrofit instance and exposes the service used to create a
 * password.
 */
package com.quavalor.mslcreatepassword

import retrofit2.Retrofit

@Suppress("UnusedPrivateMember")
class CreatePasswordLibrary(
    retrofit: Retrofit
) {
    /**
     * The builder's retrofit call must come before build(), or Dagger's build() throws.
     */
    private val component = DaggerCreatePasswordComponent.builder()
        .retrofit(retrofit)
        .build()

    fun createPasswordService(): CreatePasswordService = component.createPasswordService()
}
