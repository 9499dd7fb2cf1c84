/*
 * Wraps an AuthorizationException as an unchecked exception, keeping its message and cause.
 */
package com.evsanor.sdk

import com.evsanor.pressreader.android.core.auth.AuthorizationException

class PressReaderAuthException(exception: AuthorizationException) : RuntimeException(exception.message, exception.cause)
