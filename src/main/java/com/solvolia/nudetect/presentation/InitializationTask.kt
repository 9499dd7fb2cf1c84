/*
 * Bridges the suspending initialisation use case to callback callers. execute returns at once and
 * launches a coroutine in the scope named task_coroutine. There, the use case's result, a null, or
 * a thrown exception becomes one Resource, which is then handed on through onSuccess and onFailure
 * in that order.
 */
package com.solvolia.nudetect.presentation

import com.solvolia.nudetect.common.CoroutineScopeProvider
import com.solvolia.nudetect.common.model.Resource
import com.solvolia.nudetect.common.onFailure
import com.solvolia.nudetect.common.onSuccess
import com.solvolia.nudetect.domain.model.InitializationInput
import com.solvolia.nudetect.domain.model.InitializationOutput
import com.solvolia.nudetect.domain.usecase.InitializationUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * Runs the initialisation in the task scope and reports its outcome.
 */
class InitializationTask @Inject constructor(
    private val initializationUseCase: InitializationUseCase,
    @Named("task_coroutine") private val coroutineScopeProvider: CoroutineScopeProvider
) {
    fun execute(
        input: InitializationInput,
        onSuccess: (InitializationOutput) -> Unit,
        onError: (Exception) -> Unit
    ) {
        coroutineScopeProvider.scope.launch {
            val result = try {
                // A null result is turned into an empty Resource, so the callback chain always has
                // a value.
                initializationUseCase(input) ?: Resource.ofEmpty()
            } catch (e: Exception) {
                Resource.ofFailure(e)
            }
            result.onSuccess(onSuccess).onFailure(onError)
        }
    }
}
