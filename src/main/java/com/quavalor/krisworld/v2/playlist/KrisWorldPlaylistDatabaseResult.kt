/*
 * Outcome of a playlist database operation, either success or failure, with no payload.
 */
package com.quavalor.krisworld.v2.playlist

sealed class KrisWorldPlaylistDatabaseResult{
    object Success : KrisWorldPlaylistDatabaseResult()
    object Failure : KrisWorldPlaylistDatabaseResult()
}
