/*
 * Wraps push subscription flags in a Subscribe body inside a SubscriptionPushRequest, either per
 * topic or all at once.
 */
package com.quavalor.msl.push.subscription;

import com.quavalor.msl.push.register.Subscribe;
import com.quavalor.msl.push.register.SubscriptionPushRequest;

import javax.inject.Inject;

public class SubscriptionPushRequestFactory {

    @Inject
    public SubscriptionPushRequestFactory() {}

    public SubscriptionPushRequest create(boolean news, boolean priceAlerts, boolean followFlights) {
        return new SubscriptionPushRequest(new Subscribe(news, priceAlerts, followFlights));
    }

    public SubscriptionPushRequest create(boolean allSubscribe) {
        // Sets every flag to one value, so create(false) matches create(false, false, false).
        return new SubscriptionPushRequest(new Subscribe(allSubscribe, allSubscribe, allSubscribe));
    }
}
