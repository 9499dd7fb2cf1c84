/*
 * Server reply in which both fields are nullable, so callers must handle a missing URL or version.
 */
package com.quavalor.onboarding

data class OnBoardingResponse(
        val onboardingUrl: String?,
        val version: String?
)
