/*
 * Request body carrying a device token and a device type, both as strings.
 */
package com.quavalor.msl.push.register

data class RegisterPushRequest(
    val deviceToken: String,
    val deviceType: String
)
