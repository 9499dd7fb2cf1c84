package com.evsanor.pressreader.android.core

/**
 * State of a value that is loaded in the background: not asked for yet, loading, loaded or failed.
 */
sealed class Resource<T> {

    class Uninitialized<T> : Resource<T>()

    class Loading<T> : Resource<T>()

    /**
     * canLoadNext tells a paged source whether another page may follow.
     */
    class Loaded<T> @JvmOverloads constructor(@JvmField val data: T, val canLoadNext: Boolean = false) : Resource<T>()

    class Error<T>(val message: String, val canTryAgain: Boolean) : Resource<T>()

    val isUninitialized: Boolean
        get() = this is Uninitialized

    /**
     * The loaded value, or null in every other state.
     */
    fun data(): T? = (this as? Loaded<T>)?.data

    /**
     * The same kind of state holding the given value: a loaded resource is loaded again with it,
     * any other state is kept as it is.
     */
    fun copyWith(value: T?): Resource<T> = when (this) {
        is Loaded -> if (value == null) Uninitialized() else Loaded(value, canLoadNext)
        else -> this
    }
}

fun <T> Resource<T>?.data(): T? = this?.data()

fun Resource<*>?.isLoading(): Boolean = this is Resource.Loading

fun Resource<*>?.isLoaded(): Boolean = this is Resource.Loaded

fun Resource<*>?.isNotLoading(): Boolean = this !is Resource.Loading

fun Resource<*>?.isUninitialized(): Boolean = this == null || this is Resource.Uninitialized

fun Resource<*>?.isNotLoadedAndNotLoading(): Boolean = this !is Resource.Loaded && this !is Resource.Loading

fun Resource<*>?.isLoadedAndNotEmpty(): Boolean {
    val value = (this as? Resource.Loaded)?.data ?: return false
    return when (value) {
        is Collection<*> -> value.isNotEmpty()
        is Map<*, *> -> value.isNotEmpty()
        else -> true
    }
}

fun <T> Resource<T>?.toLoading(): Resource<T> = Resource.Loading()

fun <T> Resource<T>?.toError(message: String, canTryAgain: Boolean): Resource<T> = Resource.Error(message, canTryAgain)
