/*
 * Declares the Dagger component that exposes KrisworldService, built from KrisworldServiceModule.
 */
package com.quavalor.msl.krisworld;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = KrisworldServiceModule.class)
public interface KrisworldServiceComponent {
    KrisworldService krisworldService();
}
