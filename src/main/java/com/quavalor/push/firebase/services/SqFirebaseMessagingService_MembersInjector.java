/*
 * Injects the two push handlers into a SqFirebaseMessagingService by writing its fields directly.
 * create wraps the two providers. injectMembers takes one value from each provider per call and
 * passes it to the matching static setter. Other generated code can also call those setters with a
 * value it has already built.
 */
package com.quavalor.push.firebase.services;

import com.quavalor.push.PushNotificationHandler;
import com.quavalor.push.PushNotificationTokenRefreshHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SqFirebaseMessagingService_MembersInjector implements MembersInjector<SqFirebaseMessagingService> {
    private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;
    private final Provider<PushNotificationTokenRefreshHandler> tokenRefreshHandlerProvider;

    public SqFirebaseMessagingService_MembersInjector(Provider<PushNotificationHandler> pushNotificationHandlerProvider,
                                                      Provider<PushNotificationTokenRefreshHandler> tokenRefreshHandlerProvider) {
        this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
        this.tokenRefreshHandlerProvider = tokenRefreshHandlerProvider;
    }

    public static MembersInjector<SqFirebaseMessagingService> create(Provider<PushNotificationHandler> pushNotificationHandlerProvider,
                                                                     Provider<PushNotificationTokenRefreshHandler> tokenRefreshHandlerProvider) {
        return new SqFirebaseMessagingService_MembersInjector(pushNotificationHandlerProvider, tokenRefreshHandlerProvider);
    }

    /**
     * Both providers are asked again on every call, so whether the service shares handlers with
     * other objects depends on how those providers are scoped. The notification handler is set
     * before the token refresh handler.
     */
    @Override
    public void injectMembers(SqFirebaseMessagingService instance) {
        injectPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
        injectTokenRefreshHandler(instance, tokenRefreshHandlerProvider.get());
    }

    /**
     * The field is assigned directly, so it must stay non-private for this class in the same
     * package to compile.
     */
    public static void injectPushNotificationHandler(SqFirebaseMessagingService instance,
                                                     PushNotificationHandler pushNotificationHandler) {
        instance.pushNotificationHandler = pushNotificationHandler;
    }

    public static void injectTokenRefreshHandler(SqFirebaseMessagingService instance,
                                                 PushNotificationTokenRefreshHandler tokenRefreshHandler) {
        instance.tokenRefreshHandler = tokenRefreshHandler;
    }
}
