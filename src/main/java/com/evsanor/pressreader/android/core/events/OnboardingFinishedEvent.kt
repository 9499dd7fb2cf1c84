package com.evsanor.pressreader.android.core.events

/**
 * Posted when the reader has finished choosing interests in the onboarding.
 */
class OnboardingFinishedEvent
