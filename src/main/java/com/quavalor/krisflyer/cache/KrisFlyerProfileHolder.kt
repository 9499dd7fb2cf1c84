/*
 * Keeps one in-memory KrisFlyerProfile reference, which setProfile overwrites, null included,
 * without persisting it.
 */
package com.quavalor.krisflyer.cache

import com.quavalor.krisflyer.profile.KrisFlyerProfile

import javax.inject.Inject

class KrisFlyerProfileHolder @Inject constructor() {

    private var profile: KrisFlyerProfile? = null

    fun setProfile(profile: KrisFlyerProfile?) {
        this.profile = profile
    }
}
