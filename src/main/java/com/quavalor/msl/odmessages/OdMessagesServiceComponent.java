/*
 * Dagger component interface that exposes OdMessagesService, built from OdMessagesServiceModule
 * and marked Singleton.
 */
package com.quavalor.msl.odmessages;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = OdMessagesServiceModule.class)
public interface OdMessagesServiceComponent {

    OdMessagesService odMessagesService();
}
