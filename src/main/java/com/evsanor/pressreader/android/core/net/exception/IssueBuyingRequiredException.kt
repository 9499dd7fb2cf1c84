package com.evsanor.pressreader.android.core.net.exception

/**
 * The content needs the issue bought (or a subscription) first.
 */
class IssueBuyingRequiredException : RuntimeException("IssueBuyingRequired")
