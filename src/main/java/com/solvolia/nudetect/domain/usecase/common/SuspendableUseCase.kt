package com.solvolia.nudetect.domain.usecase.common

import com.solvolia.nudetect.domain.execution.ExecutionCoroutine
import kotlinx.coroutines.withContext

/**
 * Base class for use cases whose action runs on the background dispatcher
 * of the given [ExecutionCoroutine].
 */
abstract class SuspendableUseCase<in Input, out Output> constructor(
    private val coroutine: ExecutionCoroutine
) : BaseUseCase<Input, Output>() {

    protected abstract suspend fun buildAction(input: Input?): Output?

    suspend operator fun invoke(input: Input? = null): Output? {
        return withContext(coroutine.backgroundDispatcher) {
            buildAction(input)
        }
    }

}
