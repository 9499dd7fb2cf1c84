/*
 * Three boolean opt-in flags, each set independently of the others.
 */
package com.quavalor.msl.push.register

data class Subscribe(
    val flightAlerts: Boolean,
    val marketing: Boolean,
    val reminders: Boolean
)
