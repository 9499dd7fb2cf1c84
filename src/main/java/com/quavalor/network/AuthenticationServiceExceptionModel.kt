/*
 * This holds an error string and its description, and the description becomes
 * AuthenticationMslException's message.
 */
package com.quavalor.network

data class AuthenticationServiceExceptionModel(val error: String, val error_description: String)
