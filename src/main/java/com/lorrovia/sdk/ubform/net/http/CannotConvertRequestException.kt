package com.lorrovia.sdk.ubform.net.http

/**
 * A LorroviaHttpRequest that can't be turned into a request of the HTTP library.
 */
internal class CannotConvertRequestException(message: String) : Exception(message)
