/*
 * Declares a Dagger module whose abstract method makes Dagger generate an Android injector for
 * SqFirebaseMessagingService.
 */
package com.quavalor.push.firebase.services;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FirebasePushServiceInjectorModule {
    @ContributesAndroidInjector
    abstract SqFirebaseMessagingService contributeSqFirebaseMessagingService();
}
