package com.solvolia.nudetect.domain.model

/**
 * What initialisation hands back: the widget token and the server's settings for the payload.
 */
data class InitializationOutput(
    val widgetToken: String?,
    val truncationLength: Int?,
    val maxIPRConfigLength: Int?,
    val useNdx: Boolean?,
    val iprPaddingMedian: Int?,
    val iprPaddingInterquartile: Int?
)
