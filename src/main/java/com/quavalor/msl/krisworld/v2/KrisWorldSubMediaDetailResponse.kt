/*
 * Details of one sub-item; runtime is nullable, and any text field left unset defaults to an empty
 * string.
 */
package com.quavalor.msl.krisworld.v2

data class KrisWorldSubMediaDetailResponse(
        val id: Int,
        val mediaUri: String = "",
        var runtime: String?,
        val title: String = "",
        var description: String = "",
        var cast: String = "",
        val thalesCmi: String = ""
)
