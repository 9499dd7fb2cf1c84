/*
 * Immutable set of three push subscription switches: flight alerts, marketing and reminders. They
 * are fixed at construction and only read through getters, and PushStatusTransformer fills them
 * from a subscription request.
 */
package com.quavalor.support.push.status;

public class PushStatus
{
    private final boolean flightAlerts;
    private final boolean marketing;
    private final boolean reminders;

    public PushStatus(boolean flightAlerts, boolean marketing, boolean reminders)
    {
        this.flightAlerts = flightAlerts;
        this.marketing = marketing;
        this.reminders = reminders;
    }

    public boolean isFlightAlerts()
    {
        return flightAlerts;
    }

    public boolean isMarketing()
    {
        return marketing;
    }

    public boolean isReminders()
    {
        return reminders;
    }
}
