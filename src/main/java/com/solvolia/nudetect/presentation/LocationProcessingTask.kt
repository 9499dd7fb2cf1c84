package com.solvolia.nudetect.presentation

import com.solvolia.nudetect.domain.usecase.DisableLocationProcessingUseCase
import com.solvolia.nudetect.domain.usecase.GetLastLocationUseCase
import javax.inject.Inject

/**
 * The SDK's location calls: stop processing, read the last location.
 */
class LocationProcessingTask @Inject constructor(
    private val disableLocationProcessingUseCase: DisableLocationProcessingUseCase,
    private val getLastLocationUseCase: GetLastLocationUseCase
) {
    fun disableLocationProcessing() = disableLocationProcessingUseCase()

    suspend fun getLastLocation(timeoutMilli: Int): String? = getLastLocationUseCase(timeoutMilli)
}
