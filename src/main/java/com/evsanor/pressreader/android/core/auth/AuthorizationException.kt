/*
 * Runtime exception for authorization failures that carries a numeric code, which is -1 whenever
 * the caller gives none.
 */
package com.evsanor.pressreader.android.core.auth

open class AuthorizationException(
    message: String?,
    cause: Throwable? = null,
    val code: Int = -1
) : RuntimeException(message, cause) {

    constructor(message: String) : this(message, null, -1)

    constructor(message: String, cause: Throwable) : this(message, cause, -1)
}
