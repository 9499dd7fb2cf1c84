package com.quavalor.featureflag

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handed to FeatureFlagCacheProvider for the Play-services check, which that provider answers
 * itself (false: flags come from the API's cache and the bundled defaults).
 */
@Singleton
class GooglePlayServicesUtils @Inject constructor(private val context: Context)
