/*
 * Three payment content kinds: Landing, PaymentOptions and SingleIssue.
 */
package com.evsanor.pressreader.android.paymentflow

enum class PaymentContentType {
    Landing, PaymentOptions, SingleIssue
}
