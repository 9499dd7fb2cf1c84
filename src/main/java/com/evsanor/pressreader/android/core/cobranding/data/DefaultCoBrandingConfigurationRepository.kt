/*
 * Serves co-branding configuration and notification titles from an in-memory cache, falling back
 * to the remote data source. Each getter returns a one-value flow when its cached entity is
 * present. Otherwise it maps the remote flow to entities and stores each non-null success as that
 * flow is collected. A hotzone change empties both caches.
 */
package com.evsanor.pressreader.android.core.cobranding.data

import com.evsanor.pressreader.android.core.cobranding.data.datasource.CoBrandingConfigurationRemoteDataSource
import com.evsanor.pressreader.android.core.cobranding.domain.model.CoBrandingConfigurationEntity
import com.evsanor.pressreader.android.core.cobranding.domain.model.NotificationTitlesEntity
import com.evsanor.pressreader.android.core.hotzone.HotzoneController
import com.evsanor.pressreader.android.utils.extensions.mapResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

class DefaultCoBrandingConfigurationRepository @Inject constructor(
    hotzoneController: HotzoneController,
    private val coBrandingConfigurationRemote: CoBrandingConfigurationRemoteDataSource
) : CoBrandingConfigurationRepository {

    /**
     * Null means not yet loaded or cleared; the hotzone observer resets both fields.
     */
    private var coBrandingConfigurationEntity: CoBrandingConfigurationEntity? = null
    private var notificationTitlesEntity: NotificationTitlesEntity? = null

    init {
        // The second value of the pair tells whether the hotzone has changed
        hotzoneController.registerObserver { pair ->
            if (pair.second!!) {
                clearCache()
            }
        }
    }

    private fun clearCache() {
        coBrandingConfigurationEntity = null
        notificationTitlesEntity = null
    }

    override suspend fun getCoBrandingConfiguration(): Flow<Result<CoBrandingConfigurationEntity?>> {
        // The local copy makes the null check and the emitted value refer to the same entity, even
        // if the cache is cleared in between.
        val coBrandingConfigurationEntity = coBrandingConfigurationEntity
        if (coBrandingConfigurationEntity != null) {
            return flowOf(Result.success(coBrandingConfigurationEntity))
        }

        return coBrandingConfigurationRemote.getCoBrandingConfiguration().mapResult {
            it.toEntity()
        }.onEach { result ->
            result.getOrNull()?.let {
                this.coBrandingConfigurationEntity = it
            }
        }
    }

    override suspend fun getNotificationTitles(): Flow<Result<NotificationTitlesEntity?>> {
        val notificationTitlesEntity = notificationTitlesEntity
        if (notificationTitlesEntity != null) {
            return flowOf(Result.success(notificationTitlesEntity))
        }

        // Uses the same caching as the configuration, where only non-null successful titles are
        // stored.
        return coBrandingConfigurationRemote.getNotificationTitles().mapResult {
            it.toEntity()
        }.onEach { result ->
            result.getOrNull()?.let {
                this.notificationTitlesEntity = it
            }
        }

    }
}
