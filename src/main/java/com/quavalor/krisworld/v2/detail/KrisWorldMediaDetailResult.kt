/*
 * Result of loading media details: a filled content detail on success, or a single generic
 * failure.
 */
package com.quavalor.krisworld.v2.detail

sealed class KrisWorldMediaDetailResult {
  data class Success(var krisWorldContentDetail: KrisWorldContentDetail) : KrisWorldMediaDetailResult()
  object GenericFailure : KrisWorldMediaDetailResult()
}
