/*
 * Models an authorize result as a PNR plus details whose fields may be null. The getters swap null
 * for zero or an empty string, so callers get non-null values.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.fdsauthorize

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class UpsFdsAuthorizeResponse(
        val pnr: String,
        val details: AuthorizeDetails
) {

    /**
     * Properties are private so Kotlin makes no getters that would clash with the explicit get
     * functions below. Data-class equality and copy still use all five fields.
     */
    @Keep
    data class AuthorizeDetails(
            private val authorizedAmount: BigDecimal?,
            private val authorizedBaseAmount: BigDecimal?,
            private val approvalCode: String?,
            private val responseStatusCode: String?,
            private val orderInfo: String?
    ) {
        /**
         * A missing amount reads as BigDecimal.ZERO, not null.
         */
        fun getAuthorizedAmount(): BigDecimal = this.authorizedAmount ?: BigDecimal.ZERO

        fun getAuthorizedBaseAmount(): BigDecimal = this.authorizedBaseAmount ?: BigDecimal.ZERO

        fun getApprovalCode(): String = this.approvalCode ?: ""

        fun getResponseStatusCode(): String = this.responseStatusCode ?: ""

        fun getOrderInfo(): String = this.orderInfo ?: ""

        companion object {

            /**
             * Every field is null, so each getter returns its fallback: getAuthorizedAmount()
             * gives 0 and getApprovalCode() gives "".
             */
            fun emptyInstance(): AuthorizeDetails = AuthorizeDetails(
                    null,
                    null,
                    null,
                    null,
                    null
            )
        }
    }

}
