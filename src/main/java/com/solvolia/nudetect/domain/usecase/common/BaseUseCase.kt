package com.solvolia.nudetect.domain.usecase.common

/**
 * Root of the SDK's use cases: an action from an Input to an Output.
 */
abstract class BaseUseCase<in Input, out Output>
