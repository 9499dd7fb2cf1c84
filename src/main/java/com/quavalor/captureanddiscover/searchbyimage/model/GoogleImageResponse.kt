/*
 * Derives display values from the first response only: a web label, a landmark name, its
 * coordinates and an unsafe-content flag. Each getter walks the nullable fields with safe calls
 * and falls back to an empty string, null or false instead of throwing.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

data class GoogleImageResponse(val responses: List<Response>?) {

    /**
     * Uses the first web entity's description, then the second entity's, then the first best-guess
     * label, moving on while the result is empty.
     */
    val webResult: String
        get() {
            var result = responses?.getOrNull(0)?.webDetection?.webEntities?.getOrNull(0)?.description ?: ""
            if (result.isEmpty()) {
                responses?.getOrNull(0)?.webDetection?.webEntities?.getOrNull(1)?.description?.let { result = it }
            }
            if (result.isEmpty()) {
                responses?.getOrNull(0)?.webDetection?.bestGuessLabels?.getOrNull(0)?.label?.let { result = it }
            }
            return result
        }

    val landmark: String
        get() = responses?.getOrNull(0)?.landmarkAnnotations?.getOrNull(0)?.description ?: ""

    /**
     * Null unless the first landmark has a first location that carries coordinates.
     */
    val latLng: LatLngLocation?
        get() = responses?.getOrNull(0)?.landmarkAnnotations?.getOrNull(0)?.run {
            val location: Location? = locations?.getOrNull(0)
            location?.latLng
        }


    /**
     * True when any of the five categories equals the unsafe value of POSSIBLE, LIKELY or
     * VERY_LIKELY, and false when no annotation is present.
     */
    val isUnSafeSearch: Boolean
        get() {
            val safeSearch = responses?.getOrNull(0)?.safeSearchAnnotation ?: return false
            val unsafeValueList = listOf(
                    SafeSearchAnnotationEnum.POSSIBLE.unsafe,
                    SafeSearchAnnotationEnum.LIKELY.unsafe,
                    SafeSearchAnnotationEnum.VERY_LIKELY.unsafe)
            val unsafeStringList = listOf(
                    safeSearch.adult,
                    safeSearch.medical,
                    safeSearch.racy,
                    safeSearch.spoof,
                    safeSearch.violence)
            return unsafeStringList.any { unsafeValueList.contains(it) }

        }
}
