/*
 * Abstracts reading, writing and clearing the stored onboarding version.
 */
package com.quavalor.onboarding

interface OnboardingStore {

    fun clear()

    fun getOnboardingVersion(): Int

    fun setOnboardingVersion(currentVersion: Int)
}
