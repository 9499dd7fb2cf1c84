/*
 * Selects which feature's API key and survey IDs VocApiHelper reads.
 */
package com.quavalor.voc.nativesurvey

enum class FeatureType {
    BOOKING,
    ICE
}
