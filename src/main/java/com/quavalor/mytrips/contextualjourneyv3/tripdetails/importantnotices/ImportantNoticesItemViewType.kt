/*
 * Names three item kinds, ALERT_MESSAGE, CVV_ERROR and INBOX, with no data or behaviour attached.
 */
package com.quavalor.mytrips.contextualjourneyv3.tripdetails.importantnotices

enum class ImportantNoticesItemViewType {
    ALERT_MESSAGE,
    CVV_ERROR,
    INBOX
}
