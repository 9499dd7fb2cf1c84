/*
 * Lists three rating levels, each constant carrying its own name as its unsafe string.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

enum class SafeSearchAnnotationEnum(val unsafe: String?) {
    POSSIBLE("POSSIBLE"),
    LIKELY("LIKELY"),
    VERY_LIKELY("VERY_LIKELY")
}
