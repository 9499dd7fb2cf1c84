/*
 * Result of loading media: category rows on success, otherwise a generic failure.
 */
package com.quavalor.krisworld.v2

sealed class KrisWorldMediaResult {
    data class Success(var categories: List<KrisWorldCategoryView>) : KrisWorldMediaResult()
    object GenericFailure : KrisWorldMediaResult()
}
