/*
 * An immutable value holding three on/off choices, one per notification kind.
 */
package com.quavalor.moremenu.settings

class NotificationSettings(
    val flightAlerts: Boolean,
    val marketing: Boolean,
    val reminders: Boolean
)
