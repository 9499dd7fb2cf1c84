package com.solvolia.nudetect.data.remote.model

/**
 * The init answer of the fraud-detection server, read by Gson under these field names.
 */
data class InitResponse(
    val fdKey: FdKey? = null,
    val wmdKey: WmdKey? = null,
    val coKey: CoKey? = null
) {
    data class FdKey(val widgetTokenKey: String? = null)

    data class WmdKey(val iprKey: IprKey? = null)

    data class IprKey(
        val truncationLengthKey: Int? = null,
        val maxIPRConfigLengthKey: Int? = null,
        val pdKey: PdKey? = null
    )

    data class PdKey(
        val iprPaddingMedianKey: Int? = null,
        val iprPaddingInterquartileKey: Int? = null
    )

    data class CoKey(val useNdxKey: Boolean? = null)
}
