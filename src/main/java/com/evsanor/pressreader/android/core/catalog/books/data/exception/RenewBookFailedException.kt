/*
 * An exception with no message or cause; only its type carries meaning.
 */
package com.evsanor.pressreader.android.core.catalog.books.data.exception

class RenewBookFailedException : Exception()
