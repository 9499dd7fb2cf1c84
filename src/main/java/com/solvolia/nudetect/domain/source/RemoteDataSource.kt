/*
 * Contract that asks a URL for init data with client ID, encoded parameters and timeout, returning
 * the InitResponse wrapped in a Resource.
 */
package com.solvolia.nudetect.domain.source

import com.solvolia.nudetect.common.model.Resource
import com.solvolia.nudetect.data.remote.model.InitResponse

interface RemoteDataSource {
    suspend fun getInitData(
        url: String,
        clientID: String,
        parameters: String,
        timeout: Long
    ): Resource<InitResponse>
}
