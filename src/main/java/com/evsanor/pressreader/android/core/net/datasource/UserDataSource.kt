/*
 * Builds the account commands of the delivery queue and sends them through the injected
 * DqRequestHelper, which returns each answer as a Single. The profile request is built by one call
 * and sent by another, while the card update is built and sent in one step. Both commands carry
 * the activation data of the given service.
 */
package com.evsanor.pressreader.android.core.net.datasource

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.network.request.DqRequest
import com.evsanor.pressreader.android.network.request.DqResponse
import com.evsanor.pressreader.android.network.requesthelper.DqRequestHelper
import com.evsanor.pressreader.android.registration.AccountUpdateData
import io.reactivex.Single
import javax.inject.Inject

/**
 * The account commands of the delivery queue: the user's profile ("get-user-profile") and
 * changes of the payment card ("update-credit-card").
 */
class UserDataSource @Inject constructor(private val requestHelper: DqRequestHelper) {

    /**
     * The body is either the single additional-info element or an empty string.
     */
    fun buildGetUserSocialProfileRequest(service: Service, additionalInfo: Boolean): DqRequest =
        DqRequest(
            service.dqActivationInfo,
            "get-user-profile",
            if (additionalInfo) "<additional-info>1</additional-info>" else ""
        )

    /**
     * Sends the request as it is given, with no caching or changes.
     */
    fun getUserSocialProfile(request: DqRequest): Single<DqResponse> = requestHelper.sendRequestAsync(request)

    fun updateCreditCard(service: Service, updateData: AccountUpdateData, isForTrial: Boolean): Single<DqResponse> {
        val body = StringBuilder()
        // Each field becomes one element, in the order fields iterates; only the value passes
        // through DqRequest.escape, and the name is written unchanged.
        updateData.fields.forEach { (name, value) ->
            body.append("<").append(name).append(">").append(DqRequest.escape(value)).append("</").append(name).append(">")
        }
        // The trial flag always comes after all fields, so empty fields without a trial give an
        // empty body.
        if (isForTrial) {
            body.append("<for-trial>1</for-trial>")
        }
        return requestHelper.sendRequestAsync(DqRequest(service.dqActivationInfo, "update-credit-card", body.toString()))
    }
}
