/*
 * Values that fill the onboarding endpoint's path, with device type defaulting to "Android".
 */
package com.quavalor.onboarding

data class OnBoardingRequest(
        val version: String,
        val deviceType: String = "Android"
)
