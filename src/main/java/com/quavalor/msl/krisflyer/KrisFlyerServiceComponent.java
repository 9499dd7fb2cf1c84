/*
 * Declares the Dagger component that exposes the KrisFlyer profile service, backed by
 * KrisFlyerServiceModule.
 */
package com.quavalor.msl.krisflyer;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = KrisFlyerServiceModule.class)
interface KrisFlyerServiceComponent {

    MslKrisFlyerProfileService krisFlyerService();
}
