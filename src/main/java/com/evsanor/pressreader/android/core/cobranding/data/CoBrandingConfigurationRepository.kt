/*
 * Contract for loading co-branding configuration and notification titles, where each call returns
 * a flow of Result values whose success may still carry a null entity.
 */
package com.evsanor.pressreader.android.core.cobranding.data

import com.evsanor.pressreader.android.core.cobranding.domain.model.CoBrandingConfigurationEntity
import com.evsanor.pressreader.android.core.cobranding.domain.model.NotificationTitlesEntity
import kotlinx.coroutines.flow.Flow

interface CoBrandingConfigurationRepository {
    suspend fun getCoBrandingConfiguration(): Flow<Result<CoBrandingConfigurationEntity?>>
    suspend fun getNotificationTitles(): Flow<Result<NotificationTitlesEntity?>>
}
