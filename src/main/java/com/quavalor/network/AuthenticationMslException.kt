/*
 * This is a Throwable whose message is the error_description of the given authentication error
 * model.
 */
package com.quavalor.network

class AuthenticationMslException(exceptionModel: AuthenticationServiceExceptionModel) : Throwable(exceptionModel.error_description)
