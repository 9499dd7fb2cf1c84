/*
 * The outcome of a category metadata fetch: either a failure with no detail, or the list of
 * responses.
 */
package com.quavalor.krisworld.v2.category

import com.quavalor.msl.krisworld.v2.KrisWorldMetaDataResponse

sealed class KrisWorldMetaDataResult {
  object GenericFailure : KrisWorldMetaDataResult()
  data class Success(var metas: List<KrisWorldMetaDataResponse>) : KrisWorldMetaDataResult()
}
