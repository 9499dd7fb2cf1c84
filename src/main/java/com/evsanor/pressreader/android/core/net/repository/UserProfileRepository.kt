/*
 * Loads a user's social profile for a service and keeps raw successful responses cached for one
 * hour. It also submits credit card updates. loadUserProfile is generic over the mapper, so the
 * same request and cache path produces either a UserSocialProfile or a SparseArray of registration
 * fields. A network fetch also copies the account-status phone settings and the account number
 * onto the Service, and the Service is written to the database only when the number changed. Card
 * updates skip the cache and turn a failed response into a status carrying error code 606 instead
 * of a failed Single.
 */
package com.evsanor.pressreader.android.core.net.repository

import android.util.Pair
import android.util.SparseArray
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.UserSocialProfile
import com.evsanor.pressreader.android.core.net.AccountManagmentService
import com.evsanor.pressreader.android.core.net.datasource.UserDataSource
import com.evsanor.pressreader.android.core.net.datasource.cache.DqResponseCache
import com.evsanor.pressreader.android.core.net.mapper.UserSocialProfileMapper
import com.evsanor.pressreader.android.core.net.mapper.XmlNodeToUpdateAccountStatusCCMapper
import com.evsanor.pressreader.android.core.net.mapper.XmlNodeToUserProfileSparseArray
import com.evsanor.pressreader.android.core.net.mapper.XmlNodeToUserSocialProfileMapper
import com.evsanor.pressreader.android.core.trx.ServiceDbAdapter
import com.evsanor.pressreader.android.network.request.Success
import com.evsanor.pressreader.android.registration.AccountUpdateData
import com.evsanor.pressreader.android.registration.RegistrationFieldData
import com.evsanor.pressreader.android.utils.misc.Extensions
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserProfileRepository @Inject constructor(
    private val dqDataSource: UserDataSource,
    private val cacheDataSource: DqResponseCache,
    private val mapperToProfile: XmlNodeToUserSocialProfileMapper,
    private val mapperToSparseArray: XmlNodeToUserProfileSparseArray,
    private val mapperUpdateCCData: XmlNodeToUpdateAccountStatusCCMapper
) {
    private fun <T> loadUserProfile(
        service: Service,
        additionalInfo: Boolean,
        force: Boolean,
        mapper: UserSocialProfileMapper<T>
    ): Single<T> {
        // The request is built first because it also serves as the cache key.
        val request =
            dqDataSource.buildGetUserSocialProfileRequest(service, additionalInfo)

        if (!force) {
            // The cached response is cast to Success without a check. This works because only
            // Success responses reach the cache call below. A cache hit skips the Service updates
            // and the observeOn step.
            cacheDataSource.get(request)?.let { response ->
                return Single.fromCallable { mapper.map((response.response as Success).xml) }
            }
        }

        return dqDataSource.getUserSocialProfile(request)
            .map {
                if (it.response !is Success) {
                    throw (it.response as com.evsanor.pressreader.android.network.request.Error).exception
                }
                // The expiry is an absolute epoch-millisecond time: the current time plus
                // 3,600,000 ms.
                cacheDataSource.cache(request, it, Date().time + 3600_000) // 1 hour
                (it.response as Success).xml.apply {
                    getChild("account-status").let { node ->
                        service.isShowPrintSubscriberPhone = node.attributes["show-print-subscriber-phone"] == "1"
                        service.printSubscriberPhoneName = node.attributes["print-subscriber-phone-name"]
                    }

                    // When the value cannot be parsed, 0L is passed as the fallback, so the
                    // service's account number may become 0.
                    val newAccNumber = Extensions.tryParse(getChild("account-number").value, 0L)
                    // Comparing first avoids a database write when the account number has not
                    // changed.
                    if (service.accountNumber != newAccNumber) {
                        service.accountNumber = newAccNumber
                        ServiceDbAdapter.update(service)
                    }
                }.let(mapper::map)
            }
            .observeOn(Schedulers.io())
    }

    fun getUserSocialProfile(
        service: Service,
        force: Boolean = true,
        additionalInfo: Boolean = false
    ): Single<UserSocialProfile> {
        // The handler runs only when the profile was mapped successfully, whether it came from the
        // cache or the network.
        return loadUserProfile(service, additionalInfo, force, mapperToProfile)
            .doOnSuccess(SocialProfileSuccessHandler(service))
    }

    fun getUserSocialProfileFlat(
        service: Service,
        force: Boolean = true,
        additionalInfo: Boolean = true
    ): Single<SparseArray<RegistrationFieldData>> {
        // This call defaults additionalInfo to true, unlike getUserSocialProfile. Because the flag
        // changes the request, and so the cache key, the two calls do not share cached responses
        // by default.
        return loadUserProfile(service, additionalInfo, force, mapperToSparseArray)
    }

    fun updateCreditCard(
        service: Service,
        updateData: AccountUpdateData,
        isForTrial: Boolean
    ): Single<AccountManagmentService.UpdateAccountStatus> {
        // Unlike profile loading, no observeOn is applied, so downstream work runs on whatever
        // thread the data source emits on.
        return dqDataSource.updateCreditCard(service, updateData, isForTrial)
            .map {
                it.response.let { response ->
                    when (response) {
                        is Success -> {
                            mapperUpdateCCData.map(response.xml)
                        }

                        else -> {
                            // Any response that is not a Success is assumed to be an Error. Its
                            // message is wrapped as error code 606, so subscribers receive a
                            // normal status instead of an error signal.
                            val exception = (response as com.evsanor.pressreader.android.network.request.Error).exception
                            AccountManagmentService.UpdateAccountStatus().apply {
                                errorCodes = listOf(Pair(606, exception.message))
                            }
                        }
                    }
                }
            }
    }
}
