package com.solvolia.nudetect.presentation

import com.solvolia.nudetect.domain.usecase.DisableLocationProcessingUseCase
import com.solvolia.nudetect.domain.usecase.GetLastLocationUseCase
import javax.inject.Inject

/**
 * The SDK's location task, built with its use cases (stop processing, read the last location).
 */
class LocationProcessingTask @Inject constructor(
    disableLocationProcessingUseCase: DisableLocationProcessingUseCase,
    getLastLocationUseCase: GetLastLocationUseCase
)
