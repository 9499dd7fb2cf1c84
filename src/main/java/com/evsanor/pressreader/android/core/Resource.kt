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
     * The same kind of state holding the given value (of this or another type): a loaded resource
     * is loaded again with it, any other state is kept as it is.
     */
    fun <R> copyWith(value: R?): Resource<R> = when (this) {
        is Loaded -> if (value == null) Uninitialized() else Loaded(value, canLoadNext)
        is Uninitialized -> Uninitialized()
        is Loading -> Loading()
        is Error -> Error(message, canTryAgain)
    }
}

fun <T> Resource<T>?.data(): T? = this?.data()

fun Resource<*>?.isLoading(): Boolean = this is Resource.Loading

fun Resource<*>?.isLoaded(): Boolean = this is Resource.Loaded

fun Resource<*>?.isError(): Boolean = this is Resource.Error

/**
 * The four values together once all are loaded; otherwise the state that holds them back (the
 * first failure, else loading).
 */
fun <A, B, C, D> merge(
    first: Resource<A>?,
    second: Resource<B>?,
    third: Resource<C>?,
    fourth: Resource<D>?
): Resource<com.evsanor.pressreader.android.utils.misc.Quadruplet<A, B, C, D>> {
    val all = listOf(first, second, third, fourth)
    (all.firstOrNull { it is Resource.Error } as? Resource.Error<*>)?.let { error ->
        return Resource.Error(error.message, all.filterIsInstance<Resource.Error<*>>().all { it.canTryAgain })
    }
    if (all.any { it is Resource.Loading }) return Resource.Loading()
    if (first is Resource.Loaded && second is Resource.Loaded && third is Resource.Loaded && fourth is Resource.Loaded) {
        return Resource.Loaded(com.evsanor.pressreader.android.utils.misc.Quadruplet(first.data, second.data, third.data, fourth.data))
    }
    return Resource.Uninitialized()
}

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

fun <T> Resource<T>?.toLoaded(data: T): Resource<T> = Resource.Loaded(data)

fun <T> Resource<T>?.toError(message: String, canTryAgain: Boolean): Resource<T> = Resource.Error(message, canTryAgain)
