/*
 * Fetches initialization data from a REST API and turns it into a Resource. getInitData calls
 * initSyncApi and sends successful bodies to parseInitResponse. Error bodies and thrown exceptions
 * become failures, so callers get a Resource instead of an exception.
 */
package com.solvolia.nudetect.data.remote.source

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.solvolia.nudetect.common.findThePatternAndGroup
import com.solvolia.nudetect.common.model.Resource
import com.solvolia.nudetect.data.remote.api.NDRestAPI
import com.solvolia.nudetect.data.remote.model.InitResponse
import com.solvolia.nudetect.data.remote.model.NetworkRequestException
import com.solvolia.nudetect.domain.source.RemoteDataSource
import javax.inject.Inject

class RemoteDataSourceImpl @Inject constructor(
    private val restAPIService: NDRestAPI?,
    private val gson: Gson
) : RemoteDataSource {

    override suspend fun getInitData(
        url: String,
        clientID: String,
        parameters: String,
        timeout: Long
    ): Resource<InitResponse> {
        return try {
            // A null restAPIService gives a null response, which leads to a failure with a null
            // message. The same timeout is passed twice.
            val response = restAPIService?.initSyncApi(url, clientID, parameters, timeout, timeout)

            if (response?.isSuccessful == true) {
                parseInitResponse(response.body())
            } else {
                Resource.ofFailure(NetworkRequestException(response?.errorBody()?.string()))
            }
        } catch (exception: Exception) {
            // A JsonSyntaxException thrown by parseInitResponse is also caught here.
            Resource.ofFailure(exception)
        }
    }

    @Throws(JsonSyntaxException::class)
    private fun parseInitResponse(body: String?): Resource<InitResponse> {
        // Only group 1 from findThePatternAndGroup goes to Gson. A null body or a null result
        // gives the failure below.
        val extractedBody = body?.findThePatternAndGroup("", 1)

        if (extractedBody != null) {
            val response = gson.fromJson(extractedBody, InitResponse::class.java)
            return Resource.ofSuccess(response)
        }

        return Resource.ofFailure(
            NetworkRequestException("Not valid network response")
        )
    }
}
