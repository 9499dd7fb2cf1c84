package com.lorrovia.sdk.ubform.utils

/**
 * Stored bytes that no longer read back as the model they were written from.
 */
internal class UnserializableException(cause: Throwable) : Exception(cause)
