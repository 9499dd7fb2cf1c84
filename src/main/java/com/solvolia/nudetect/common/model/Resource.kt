package com.solvolia.nudetect.common.model

/**
 * Result of a data call: a value, a failure with its exception, or nothing.
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Failure(val exception: Exception) : Resource<Nothing>()
    object Empty : Resource<Nothing>()

    companion object {
        fun <T> ofSuccess(data: T): Resource<T> = Success(data)
        fun <T> ofFailure(exception: Exception): Resource<T> = Failure(exception)
        fun <T> ofEmpty(): Resource<T> = Empty
    }
}
