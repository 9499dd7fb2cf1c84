/*
 * Dagger component built from FirebasePushModule that exposes a PushManager.
 */
package com.quavalor.push.firebase;

import com.quavalor.push.PushManager;

import dagger.Component;

@Component(modules = FirebasePushModule.class)
public interface FirebasePushComponent {

    PushManager pushManager();

}
