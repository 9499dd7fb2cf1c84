/*
 * Maps a subscription push request onto a PushStatus by copying its three subscribe flags.
 */
package com.quavalor.support.push.status;

import com.quavalor.msl.push.register.SubscriptionPushRequest;

import javax.inject.Inject;

public class PushStatusTransformer
{

    @Inject
    public PushStatusTransformer()
    {
    }

    /**
     * Calls getSubscribe() three times, so a request whose subscribe part is null throws a
     * NullPointerException before any PushStatus is built.
     */
    public PushStatus transform(SubscriptionPushRequest subscriptionPushRequest)
    {
        return new PushStatus(subscriptionPushRequest.getSubscribe().getFlightAlerts(),
                subscriptionPushRequest.getSubscribe().getMarketing(),
                subscriptionPushRequest.getSubscribe().getReminders());
    }
}
