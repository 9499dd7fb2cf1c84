package com.quavalor.baseui

/**
 * The build's version name and flavour, and the onboarding version that it shows.
 */
interface BuildInfoProvider {
    fun versionName(): String
    fun flavor(): String
    fun onboardingVersion(): Int
}
