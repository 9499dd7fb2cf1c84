/*
 * Unchecked exception that only passes an optional message to RuntimeException.
 */
package com.evsanor.pressreader.android.registration

class NotValidCCException(detailMessage: String?) : RuntimeException(detailMessage)
