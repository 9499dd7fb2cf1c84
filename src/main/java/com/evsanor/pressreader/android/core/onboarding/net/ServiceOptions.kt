package com.evsanor.pressreader.android.core.onboarding.net

/**
 * How many items one page of an onboarding list asks for.
 */
data class ServiceOptions(val limit: Int)
