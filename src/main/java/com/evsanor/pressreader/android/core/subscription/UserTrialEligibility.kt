/*
 * Pairs the trial-eligibility verdict with the unlimited-subscription check result.
 */
package com.evsanor.pressreader.android.core.subscription

data class UserTrialEligibility (val isTrialEligible: Boolean, val isPremiumAvailable: Boolean)
